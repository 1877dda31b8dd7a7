/*
 * Receives rewarded ad results: onAdsLoad gets null on success or an error text, and onAdsReward
 * fires when a reward is earned.
 */
package pl.mb.money.data;

public interface AdsListener {
    void onAdsLoad(String error);
    void onAdsReward();
}
