// Stand-in for the Google Mobile Ads SDK's InterstitialAd (see FullScreenAd for its behaviour).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    protected InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // Context and request are ignored here.
        deliver(adUnitId, loadCallback, new InterstitialAd());
    }
}
