/*
 * Asks for a friend's name, stores it in FriendList and downloads friend scores including the new
 * name. An empty entry only shows a toast.
 */
package pl.mb.money.data.friend;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import pl.mb.money.R;

public class FriendAddDialog {

    public static void show(final Context context) {
        final EditText et = new EditText(context);
        new AlertDialog.Builder(context).setTitle(R.string.friend_add).setView(et)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming makes a name made only of spaces count as empty.
                        String name = et.getText().toString().trim();
                        if (name.isEmpty()) {
                            Toast.makeText(context, R.string.no_friend, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // add writes to the preferences set up by FriendList.load, so load must
                        // have run first.
                        FriendList.getInstance().add(name);
                        FriendList.getInstance().execute(context, 2);
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }
}
