/*
 * Opens outside screens through intents: the game's store page, a share chooser with a
 * recommendation text and store link, and the fan page. Each address comes from string resources,
 * and open launches it with a view intent.
 */
package pl.mb.money.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import pl.mb.money.R;

public class GameAction {
    //strona gry w sklepie
    public static void ocen(Context context) {
        // Appends the package name to the store string to form the game's page address.
        open(context, context.getString(R.string.store) + context.getPackageName());
    }

    public static void polec(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.polec) + " " + context.getString(R.string.store) + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void facebook(Context context) {
        open(context, context.getString(R.string.fanpage));
    }

    static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
