// Stand-in for Google Mobile Ads (not served here): no ad network, only the members the game calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
