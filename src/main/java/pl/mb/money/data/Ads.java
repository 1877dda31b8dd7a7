/*
 * Wraps Mobile Ads SDK use for one activity: a banner added to a given layout and a rewarded ad
 * that is loaded and shown on demand. Results go back through AdsListener, with onAdsLoad after
 * each load attempt and onAdsReward when the user earns the reward. The static year, set by the
 * birth-year dialog or by Config.get, decides the child-directed tag that init applies.
 */
package pl.mb.money.data;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Calendar;

import pl.mb.money.R;

public class Ads {
    //rok urodzenia gracza, 0 gdy nie pytano
    public static int year = 0;
    /**
     * False only while a rewarded load is in flight; both load callbacks set it back to true.
     */
    public boolean canLoad = true;
    Activity activity;
    AdsListener listener;
    RewardedAd rewardedAd;

    public Ads(Activity activity, AdsListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    //wiek gracza w zapytaniach o reklamy
    public static void init() {
        // A player born 10 years before the current year gives 10 < 13 and is tagged as a child.
        // Year 0 gives a difference far above 13 and is tagged as not a child.
        boolean child = Calendar.getInstance().get(Calendar.YEAR) - year < 13;
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTagForChildDirectedTreatment(child
                ? RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE : RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE).build());
    }

    public void addBaner(LinearLayout adPlace) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.ad_banner));
        adPlace.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    //reklama z nagroda
    public void load() {
        // Without a connection the listener gets the no_int text as its error, and canLoad is left
        // unchanged.
        if (!isInternet(activity)) {
            listener.onAdsLoad(activity.getString(R.string.no_int));
            return;
        }
        canLoad = false;
        RewardedAd.load(activity, activity.getString(R.string.ad_reward), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                canLoad = true;
                listener.onAdsLoad(null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                canLoad = true;
                listener.onAdsLoad(error.getMessage());
            }
        });
    }

    public void show() {
        // Needs an earlier successful load, since rewardedAd is only set in onAdLoaded.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem item) {
                listener.onAdsReward();
            }
        });
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isInternet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
