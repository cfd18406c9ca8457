// Stand-in for the Google Mobile Ads SDK's AdListener: told on the main looper when an AdLoader's
// load fails.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
