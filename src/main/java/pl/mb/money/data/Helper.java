/*
 * Formats numbers and seconds for display. init must load the suffix letters before value handles
 * anything of 1000 or more.
 */
package pl.mb.money.data;

import android.content.Context;

import java.util.Locale;

import pl.mb.money.R;

public class Helper {
    //przyrostki K, M, B...
    static String suffix;

    public static void init(Context context) {
        suffix = context.getString(R.string.suffix);
    }

    //krotki zapis: 999, 1.2K, 3.4M
    public static String value(long value) {
        if (value < 1000) return "" + value;
        double d = value;
        int i = -1;
        // Dividing while d is at least 999.95 moves values that would round to 1000.0 up a suffix.
        // So 999960 yields 1.0 with the second suffix, and 1234 yields 1.2 with the first.
        while (d >= 999.95 && i < suffix.length() - 1) {
            d /= 1000;
            i++;
        }
        return String.format(Locale.US, "%.1f%c", d, suffix.charAt(i));
    }

    //m:ss, od godziny h:mm:ss
    public static String czas(long s) {
        // 3725 seconds gives 1:02:05 and 125 seconds gives 2:05.
        if (s >= 3600) return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
