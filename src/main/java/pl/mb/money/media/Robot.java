/*
 * Drives automatic clicks: start runs a daemon timer that every 250 ms calls the listener while
 * enabled, setEnabled toggles that without stopping the timer, and stop cancels it, so start must
 * come first. rand is the shared random source GameMessage also draws from.
 */
package pl.mb.money.media;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

//auto klikanie kilka razy na sekunde, gdy wlaczony
public class Robot {
    public static Random rand = new Random();
    RobotListener listener;
    boolean enabled;
    Timer timer;

    public Robot(RobotListener listener) {
        this.listener = listener;
    }

    public void start() {
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread, not the main thread.
                if (enabled) listener.onRobotExecute();
            }
        }, 250, 250);
    }

    public void stop() {
        timer.cancel();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
