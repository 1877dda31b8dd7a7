/*
 * Runs the game with real time passing: each of five rounds sleeps one second, then runs the main
 * looper's queued work, so background timers and the work they post both advance. print then walks
 * the view tree depth first and writes each visible non-empty text.
 */
package pl.mb.money;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import score.ScoreServer;

// Starts the game under Robolectric beside the stand-in score server, lets 5 s pass and prints the screen.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        ScoreServer.start(8765);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(1000);
            // Sleeping alone runs no main-thread work here; idle runs what was posted during the
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(a.findViewById(R.id.clMain));
    }

    static void print(View v) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
