/*
 * Told when an offer starts showing and when its view is tapped.
 */
package pl.mb.money.media;

public interface GameMessageListener {
    void onGameMessageUpdate();
    void onGameMessageClick(GameMessageInfo gameMessageInfo);
}
