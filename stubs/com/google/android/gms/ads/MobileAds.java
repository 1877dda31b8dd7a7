// Stand-in for Google Mobile Ads (not served here): no ad network, only the members the game calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean muted;
    public static RequestConfiguration requestConfiguration;

    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
        MobileAds.muted = muted;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
