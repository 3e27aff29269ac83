// Stand-in for the Mobile Ads SDK's ad request (the ad service is not rebuilt): only what this app calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            // Carries no targeting here, unlike the SDK's request.
            return new AdRequest();
        }
    }
}
