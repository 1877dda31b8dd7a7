// Stand-in for Google Mobile Ads (not served here): no ad network, only the members the game calls.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0, TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public int tagForChildDirectedTreatment;

    public static class Builder {
        RequestConfiguration configuration = new RequestConfiguration();

        public Builder setTagForChildDirectedTreatment(int tag) {
            configuration.tagForChildDirectedTreatment = tag;
            return this;
        }

        public RequestConfiguration build() {
            return configuration;
        }
    }
}
