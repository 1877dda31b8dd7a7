/*
 * Keeps global game state in statics: the currencies, the current one and its index, the last save
 * time and the rewarded ad purpose. init must run first to build the three currencies. load then
 * fills them and the index from preferences, and save writes them back. onTime advances the
 * running booster and robot countdowns of the current currency only.
 */
package pl.mb.money.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class Game {
    public static ArrayList<GameLevel> gameLevels;
    public static GameLevel gameLevel;
    public static int gameLevelNr = 0;
    //czas ostatniego zapisu, -1 gdy brak
    public static long last = -1;
    //1 booster, 2 robot, 3 wiadomosc
    public static int adsClickType = 0;
    //poziom waluty otwierajacy nastepna
    public static int LEVEL_NEXT = 10;

    public static void init() {
        gameLevels = new ArrayList<>();
        gameLevels.add(new GameLevel("pln", "%s zł", 0xFF2E7D32));
        gameLevels.add(new GameLevel("eur", "%s €", 0xFF1565C0));
        gameLevels.add(new GameLevel("usd", "$%s", 0xFF6A1B9A));
        gameLevels.get(0).enabled = true;
        gameLevel = gameLevels.get(0);
    }

    //wypelnia istniejace obiekty
    public static void load(Context context) {
        for (GameLevel g : gameLevels) g.load(context);
        SharedPreferences p = context.getSharedPreferences("game", 0);
        gameLevelNr = p.getInt("nr", 0);
        last = p.getLong("last", -1);
        gameLevel = gameLevels.get(gameLevelNr);
    }

    public static void save(Context context) {
        for (GameLevel g : gameLevels) g.save(context);
        last = System.currentTimeMillis();
        context.getSharedPreferences("game", 0).edit().putInt("nr", gameLevelNr).putLong("last", last).apply();
    }

    public static long getScore() {
        long score = 0;
        // Adds up money over all currencies as plain numbers, with no conversion between them.
        for (GameLevel g : gameLevels) score += g.money;
        return score;
    }

    //pelny pasek: czy ten poziom otwiera nastepna walute
    public static boolean nextLevelEnabled() {
        int i = gameLevels.indexOf(gameLevel) + 1;
        // Returns false when the current currency is the last one, when the next one is already
        // open, or when level + 1 is below 10. At level 9 the check passes and the next currency
        // opens.
        if (i >= gameLevels.size() || gameLevels.get(i).enabled || gameLevel.level + 1 < LEVEL_NEXT) return false;
        gameLevels.get(i).enabled = true;
        return true;
    }

    public static int lastEnabled() {
        int last = 0;
        // Gives the highest enabled index, or 0 when none is enabled.
        for (int i = 0; i < gameLevels.size(); i++) if (gameLevels.get(i).enabled) last = i;
        return last;
    }

    //co sekunde: odliczanie boostera i robota
    public static void onTime() {
        GameLevel g = gameLevel;
        // A countdown at 1 drops to 0 on this tick and switches status 2 to 3; other statuses are
        // left unchanged.
        if (g.boosterStatus == 2 && --g.boosterNowTime <= 0) g.boosterStatus = 3;
        if (g.robotStatus == 2 && --g.robotNowTime <= 0) g.robotStatus = 3;
    }
}
