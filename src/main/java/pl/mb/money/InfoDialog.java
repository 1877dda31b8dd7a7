/*
 * Shows a one-button message at most once per key, remembering shown keys as booleans in the
 * "info" preferences.
 */
package pl.mb.money;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

//tekst pokazany raz dla klucza
public class InfoDialog {

    public static void show(Context context, String text, String key) {
        SharedPreferences p = context.getSharedPreferences("info", 0);
        if (p.getBoolean(key, false)) return;
        // The flag is written before the dialog appears, so the text is not shown again for this
        // key even if the app stops while it is open.
        p.edit().putBoolean(key, true).apply();
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
