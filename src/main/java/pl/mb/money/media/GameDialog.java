/*
 * Builds the game's two alert boxes: an offer box whose OK button passes the offer to the listener
 * stored by init, and a plain box with one OK button. The offer box uses the context passed to
 * show, but the plain box uses the one stored by init, so init must run first.
 */
package pl.mb.money.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import pl.mb.money.R;
import pl.mb.money.data.Game;
import pl.mb.money.data.Helper;

public class GameDialog {
    Context context;
    GameDialogListener listener;

    public void init(Context context, GameDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //oferta i jej nagroda
    public void show(Context context, final GameMessageInfo info) {
        // Action 4 rewards a percentage, so procent 20 gives "20%"; other actions format money
        // with the level's currency pattern.
        String reward = info.action == 4 ? info.procent + "%" : String.format(Game.gameLevel.str_wal, Helper.value(info.money));
        // Actions run 1..5, so action - 1 indexes both string arrays.
        new AlertDialog.Builder(context).setTitle(context.getResources().getStringArray(R.array.messages)[info.action - 1])
                .setMessage(String.format(context.getResources().getStringArray(R.array.messages_desc)[info.action - 1], reward))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onGameDialogClick(info);
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }

    public void show(String title, String text, boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(text).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
