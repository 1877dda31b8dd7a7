/*
 * Holds the player's ranking name, last reported position and best score in the "top" preferences,
 * which TopList also uses for its cached list. TopList.execute sets pos in memory only; save
 * writes it out.
 */
package pl.mb.money.data.top;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
    public static String user;
    //miejsce na liscie, -1 gdy brak
    public static int pos = -1;
    public static long bestScore;

    public static void load(Context context) {
        SharedPreferences p = context.getSharedPreferences("top", 0);
        user = p.getString("user", null);
        pos = p.getInt("pos", -1);
        bestScore = p.getLong("best", 0);
    }

    public static void save(Context context) {
        context.getSharedPreferences("top", 0).edit().putString("user", user).putInt("pos", pos).putLong("best", bestScore).apply();
    }
}
