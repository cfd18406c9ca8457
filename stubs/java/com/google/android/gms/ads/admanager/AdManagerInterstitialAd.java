// Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAd: an Ad Manager interstitial,
// loaded and shown like InterstitialAd (see FullScreenAd).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, new AdManagerInterstitialAd());
    }
}
