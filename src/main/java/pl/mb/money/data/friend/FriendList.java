/*
 * Keeps one shared set of friend names stored in the "friend" preferences, plus the latest
 * downloaded score rows. execute builds a URL from the server string and runs the request on a new
 * thread. Type 1 sends the player's total score, and type 2 downloads scores for the saved names
 * plus the player's own. These type numbers are the reverse of TopList.execute.
 */
package pl.mb.money.data.friend;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import pl.mb.money.R;
import pl.mb.money.data.Game;
import pl.mb.money.data.top.Settings;
import pl.mb.money.data.top.TopList;

public class FriendList {
    static FriendList instance;
    //znajomi zapisani w telefonie
    public ArrayList<String> names = new ArrayList<>();
    //wiersze: nazwa, wynik
    public ArrayList<String[]> list = new ArrayList<>();
    FriendListListener listener;
    SharedPreferences prefs;

    public static FriendList getInstance() {
        if (instance == null) instance = new FriendList();
        return instance;
    }

    public void setListener(FriendListListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        prefs = context.getSharedPreferences("friend", 0);
        // An empty or missing value gives an empty list.
        names = new ArrayList<>(Arrays.asList(TextUtils.split(prefs.getString("names", ""), ",")));
    }

    public void add(String name) {
        names.add(name);
        prefs.edit().putString("names", TextUtils.join(",", names)).apply();
    }

    //1 wyslanie wyniku gracza, 2 pobranie wynikow znajomych
    public void execute(Context context, final int type) {
        if (type == 1 && Settings.user == null) return;
        // Type 1 has already returned when there is no user name, since the score URL needs one.
        final String url = context.getString(R.string.server) + (type == 1 ? TopList.score(Game.getScore())
                : "friends?names=" + TopList.encode(TextUtils.join(",", names) + (Settings.user == null ? "" : "," + Settings.user)));
        new Thread() {
            @Override
            public void run() {
                try {
                    String answer = TopList.get(url);
                    if (type == 2) {
                        // Assigns a new list object, so an adapter built earlier still holds the
                        // old one.
                        list = TopList.parse(answer);
                        // The listener runs on this background thread; a failed request only
                        // prints its stack trace and skips the listener.
                        listener.onFriendListDownloaded();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }
}
