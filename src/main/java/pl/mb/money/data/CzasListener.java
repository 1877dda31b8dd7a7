/*
 * Receives the once-per-second tick from Czas on its timer thread.
 */
package pl.mb.money.data;

public interface CzasListener {
    void onTimeCLick();
}
