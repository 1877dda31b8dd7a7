// Stand-in for Google Mobile Ads (not served here): no ad network, only the members the game calls.
package com.google.android.gms.ads;

public class LoadAdError {
    String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
