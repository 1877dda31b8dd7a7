/*
 * Called on each 250 ms timer tick while the robot is enabled.
 */
package pl.mb.money.media;

public interface RobotListener {
    void onRobotExecute();
}
