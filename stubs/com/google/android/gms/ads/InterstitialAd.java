// Stand-in for the Mobile Ads SDK's interstitial ad (the ad service is not rebuilt): it logs what it is
// asked to do; a requested ad counts as loaded until it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    public static final String TAG = "Ads";
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "load interstitial " + adUnitId);
        // Loaded at once here; the SDK loads over the network and reports it later.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(TAG, "show interstitial " + adUnitId);
        loaded = false;
    }
}
