// Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAd: an Ad Manager interstitial,
// loaded like InterstitialAd (a non-empty unit id delivers an ad, posted to the main looper) and
// shown through InterstitialAd's show.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, final String adUnitId, AdManagerAdRequest adRequest,
            final AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId != null && adUnitId.length() > 0) {
                    loadCallback.onAdLoaded(new AdManagerInterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1,
                            "Invalid request: the ad unit id is empty", "com.google.android.gms.ads"));
                }
            }
        });
    }
}
