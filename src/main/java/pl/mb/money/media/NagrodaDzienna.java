/*
 * Tracks a once-a-day reward with a streak of 1 to 7, kept in the "nagroda" preferences as the
 * last claimed day number and the streak. load works out today, the streak a claim would record
 * and whether the reward view shows; click stores that claim and hides the view, so load must run
 * first.
 */
package pl.mb.money.media;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Calendar;

import pl.mb.money.R;

//nagroda raz dziennie, dzien serii 1..7
public class NagrodaDzienna {
    Activity activity;
    NagrodaDziennaListener listener;
    public int day;
    long today;
    SharedPreferences prefs;

    public NagrodaDzienna(Activity activity, NagrodaDziennaListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        prefs = activity.getSharedPreferences("nagroda", 0);
        Calendar c = Calendar.getInstance();
        // Local day number: zone and daylight offsets are added to UTC milliseconds before
        // dividing by 86,400,000, so the day turns at local midnight.
        today = (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86400000L;
        long last = prefs.getLong("last", 0);
        //dzien po odebraniu seria rosnie, po przerwie od 1
        day = last == today - 1 ? Math.min(7, prefs.getInt("day", 0) + 1) : 1;
        View v = activity.findViewById(R.id.tvNagroda);
        // A stored last of 0 never equals today, so a first run shows the reward.
        v.setVisibility(last == today ? View.GONE : View.VISIBLE);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNagrodaDziennaClick();
            }
        });
    }

    public void click() {
        // Writes the streak load computed, so a repeated claim the same day stores the same
        // values.
        prefs.edit().putLong("last", today).putInt("day", day).apply();
        activity.findViewById(R.id.tvNagroda).setVisibility(View.GONE);
    }
}
