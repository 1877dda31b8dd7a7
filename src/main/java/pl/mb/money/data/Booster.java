/*
 * Holds three upgradeable values with their prices: index 0 is the click multiplier, index 1 the
 * booster duration and index 2 the robot duration, both in seconds.
 */
package pl.mb.money.data;

public class Booster {
    //mnoznik, czas boostera, czas robota (s) i ich ceny
    public long[] val = {2, 30, 30}, cost = {500, 300, 300};

    public long getValue() {
        return val[0];
    }

    public long getTime() {
        return val[1];
    }

    public long getRobot() {
        return val[2];
    }

    public void addTime(long time, long value) {
        val[1] += time;
        val[0] += value;
    }

    public void addRobot(long time) {
        val[2] += time;
    }
}
