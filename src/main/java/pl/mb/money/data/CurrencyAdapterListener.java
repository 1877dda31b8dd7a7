/*
 * Receives the unlocked currency the player picked to switch to.
 */
package pl.mb.money.data;

public interface CurrencyAdapterListener {
    void onCurrencyChange(GameLevel newLevel);
}
