/*
 * Holds one offer's state, stored under its action number: whether it is still enabled and the
 * earliest epoch millisecond it may show again. money and procent are its reward and are not
 * saved.
 */
package pl.mb.money.media;

import android.content.SharedPreferences;

public class GameMessageInfo {
    //1 ocen, 2 polec, 3 polowa pieniedzy za reklame, 4 znizka, 5 fanpage
    public int action;
    public long money;
    public int procent;
    public boolean enable;
    //kiedy znow mozna pokazac
    public long time;
    SharedPreferences prefs;

    public GameMessageInfo(SharedPreferences prefs, int action) {
        this.prefs = prefs;
        this.action = action;
        enable = prefs.getBoolean("enable" + action, true);
        time = prefs.getLong("time" + action, 0);
    }

    public void save() {
        prefs.edit().putBoolean("enable" + action, enable).putLong("time" + action, time).apply();
    }

    //nastepna za 2 godziny
    public void calculateTime() {
        // 2 × 3600 × 1000 = 7,200,000 ms ahead, saved at once.
        time = System.currentTimeMillis() + 2 * 3600 * 1000L;
        save();
    }
}
