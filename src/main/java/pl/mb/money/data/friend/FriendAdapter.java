/*
 * Shows FriendList rows in TopAdapter's ranking layout, keeping the list object present at
 * construction.
 */
package pl.mb.money.data.friend;

import android.content.Context;

import pl.mb.money.data.top.TopAdapter;

//znajomi i gracz wg wyniku
public class FriendAdapter extends TopAdapter {

    public FriendAdapter(Context context) {
        super(context);
        list = FriendList.getInstance().list;
    }
}
