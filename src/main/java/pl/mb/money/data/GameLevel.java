/*
 * Holds one currency's progress: money, level bar, click value, booster and robot countdowns, its
 * Booster and its upgrade list. getMoneyClick combines the click value with boosterClick and,
 * while the booster runs, with the booster multiplier. save flattens every number into one
 * comma-separated string under the currency code in the "game" preferences, and load reads them
 * back in the same order.
 */
package pl.mb.money.data;

import android.content.Context;

public class GameLevel {
    public String currency, str_wal;
    public int color;
    public long money, levelMoney, levelMoneyMax = 100, moneyClick = 1;
    public int level = 1;
    //status 1 gotowy, 2 dziala, 3 reklama
    public int boosterStatus = 3, boosterNowTime, boosterNowMax = 1;
    public int robotStatus = 3, robotNowTime, robotMaxTime = 1;
    public int boosterClick = 1, boosterClickMax = 10, boosterClickTime;
    public boolean nextLevel, enabled;
    public UpdateList lista = new UpdateList();
    public Booster booster = new Booster();
    //nominaly monet, nowy co 5 poziomow
    public static int[] NOMINAL = {1, 2, 5, 10, 20, 50, 100, 200, 500};

    public GameLevel(String currency, String str_wal, int color) {
        this.currency = currency;
        this.str_wal = str_wal;
        this.color = color;
    }

    public long getMoneyClick() {
        // With moneyClick 5, boosterClick 1 and a running booster whose multiplier is 2, this
        // gives 10. Any status other than 2 drops the multiplier.
        return moneyClick * boosterClick * (boosterStatus == 2 ? booster.getValue() : 1);
    }

    public int maxMoney() {
        // Moves up one coin every 5 levels: levels 1-5 give 1 and levels 6-10 give 2. From level
        // 41 on it stays at the last entry, 500.
        return NOMINAL[Math.min((level - 1) / 5, NOMINAL.length - 1)];
    }

    public void updateLevel() {
        // Level 1 gives 100 and level 3 gives 225, since each level multiplies by 1.5 and the cast
        // drops fractions.
        levelMoneyMax = (long) (100 * Math.pow(1.5, level - 1));
    }

    public void boosterStart() {
        boosterStatus = 2;
        boosterNowTime = boosterNowMax = (int) booster.getTime();
    }

    public void robotStart() {
        robotStatus = 2;
        robotNowTime = robotMaxTime = (int) booster.getRobot();
    }

    //bez nextLevel: pelny pasek po wczytaniu znow oznacza przycisk
    public void save(Context context) {
        // Writes 15 fields, then 3 booster value and cost pairs, then the cost, count and shown
        // flag of each upgrade. load depends on exactly this order.
        String s = money + "," + levelMoney + "," + levelMoneyMax + "," + moneyClick + "," + level + "," + boosterStatus + "," + boosterNowTime + "," + boosterNowMax
                + "," + robotStatus + "," + robotNowTime + "," + robotMaxTime + "," + boosterClick + "," + boosterClickMax + "," + boosterClickTime
                + "," + (enabled ? 1 : 0);
        for (int i = 0; i < 3; i++) s += "," + booster.val[i] + "," + booster.cost[i];
        for (UpdateItem item : lista.array) s += "," + item.cost + "," + item.count + "," + (item.show ? 1 : 0);
        context.getSharedPreferences("game", 0).edit().putString(currency, s).apply();
    }

    public void load(Context context) {
        String s = context.getSharedPreferences("game", 0).getString(currency, null);
        if (s == null) return;
        String[] a = s.split(",");
        long[] v = new long[a.length];
        // The string must hold every expected field as a number; a shorter or non-numeric string
        // throws here or below.
        for (int i = 0; i < a.length; i++) v[i] = Long.parseLong(a[i]);
        money = v[0];
        levelMoney = v[1];
        levelMoneyMax = v[2];
        moneyClick = v[3];
        level = (int) v[4];
        boosterStatus = (int) v[5];
        boosterNowTime = (int) v[6];
        boosterNowMax = (int) v[7];
        robotStatus = (int) v[8];
        robotNowTime = (int) v[9];
        robotMaxTime = (int) v[10];
        boosterClick = (int) v[11];
        boosterClickMax = (int) v[12];
        boosterClickTime = (int) v[13];
        //otwarta waluta juz sie nie zamyka
        enabled = enabled || v[14] == 1;
        int n = 15;
        for (int i = 0; i < 3; i++) {
            booster.val[i] = v[n++];
            booster.cost[i] = v[n++];
        }
        for (UpdateItem item : lista.array) {
            item.cost = v[n++];
            item.count = (int) v[n++];
            item.show = v[n++] == 1;
        }
    }
}
