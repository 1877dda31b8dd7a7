/*
 * Receives the offer whose dialog the player confirmed with OK.
 */
package pl.mb.money.media;

public interface GameDialogListener {
    void onGameDialogClick(GameMessageInfo gameMessageInfo);
}
