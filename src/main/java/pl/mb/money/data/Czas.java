/*
 * Calls the listener once per second, starting one second after start, until stop cancels the
 * timer.
 */
package pl.mb.money.data;

import java.util.Timer;
import java.util.TimerTask;

//co sekunde onTimeCLick z watku timera
public class Czas {
    CzasListener listener;
    Timer timer;

    public Czas(CzasListener listener) {
        this.listener = listener;
    }

    public void start() {
        // The timer thread is a daemon, and the callback runs on that thread, not the UI thread.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                listener.onTimeCLick();
            }
        }, 1000, 1000);
    }

    public void stop() {
        // Needs an earlier start, as only start creates the timer.
        timer.cancel();
    }
}
