/*
 * Told when the player taps the daily reward view.
 */
package pl.mb.money.media;

public interface NagrodaDziennaListener {
    void onNagrodaDziennaClick();
}
