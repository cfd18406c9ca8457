// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: the base of the full-screen ad load
// callbacks; exactly one of the two methods is called per load, on the main looper.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
