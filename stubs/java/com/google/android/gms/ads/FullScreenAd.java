// Part of the Google Mobile Ads stand-in (no class of the real SDK): what its full-screen ads
// share. A load delivers the ad for a non-empty unit id and fails otherwise; show reports showed
// then dismissed (or a show failure when the ad was already shown or there is no activity). Every
// event is posted to the main looper, and the callback is read when the event runs, so it may be
// set after show.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    /**
     * Ignores the request and never fetches; any non-empty id loads.
     */
    protected static <AdT> void deliver(final String adUnitId, final AdLoadCallback<AdT> loadCallback, final AdT ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId != null && adUnitId.length() > 0) {
                    loadCallback.onAdLoaded(ad);
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1,
                            "Invalid request: the ad unit id is empty", "com.google.android.gms.ads"));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final AdError error;
        if (activity == null) {
            error = new AdError(0, "The activity to show the ad in is null", "com.google.android.gms.ads");
        } else if (shown) {
            error = new AdError(1, "The ad has already been shown", "com.google.android.gms.ads");
        } else {
            error = null;
        }
        shown = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback == null) {
                    return;
                }
                if (error != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(error);
                } else {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                }
            }
        });
        // Dismissal follows straight after showing; in the real SDK it waits for the user to close
        // the ad.
        if (error == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdDismissedFullScreenContent();
                    }
                }
            });
        }
    }
}
