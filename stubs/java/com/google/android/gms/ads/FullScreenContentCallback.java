// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: events of a shown
// full-screen ad, called on the main looper.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
