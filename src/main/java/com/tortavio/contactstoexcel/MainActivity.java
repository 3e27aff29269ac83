/*
 * Hosts the app's one screen, and on every creation loads an interstitial ad that
 * showInterstitialAd can display later. Only on a fresh start does it request the contacts, phone,
 * SMS, phone-number and storage permissions and add MainFragment under its tag. After recreation
 * the fragment manager restores the fragment itself, so adding it again would stack a duplicate
 * over the content view.
 */
package com.tortavio.contactstoexcel;

import android.Manifest;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity {
    public static final int PERMISSIONS_REQUEST_ID = 1;
    // Google's published test unit for interstitial ads
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Created anew in every onCreate, so an ad loaded before a rotation is not reused.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        if (savedInstanceState == null) {
            // ask for the contacts, the SIM details and the storage for the excel file
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS,
                    Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_ID);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MainFragment.getInstance(), MainFragment.FRAGMENT_TAG)
                    .commit();
        }
    }

    public void showInterstitialAd() {
        // A not-yet-loaded ad is skipped silently. A new load starts either way, so a later call
        // can have one ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        interstitialAd.loadAd(new AdRequest.Builder().build()); // load the next ad
    }
}
