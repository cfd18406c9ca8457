/*
 * Listens to two lifecycles at once: the process lifecycle tells it when the app comes back to the
 * foreground, and the activity callbacks keep currentActivity pointing at the activity most
 * recently started or resumed. On each process ON_START it checks the shared flags in
 * EUGeneralHelper and the FastSave ad settings. If they pass, it loads a fresh app-open ad with
 * the unit id saved under open_code and shows it as soon as it loads. is_ad_closed is cleared
 * before the ad shows and set again when the ad is dismissed or fails to show, so starts during an
 * ad load nothing.
 */
package com.norvonix.apppermission.tracker.st;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the current activity when the app comes back to the foreground, while
 * a screen allows it (EUGeneralHelper.is_show_open_ad) and the saved ad flags do.
 */
public class AppOpenManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    private Activity currentActivity;

    /**
     * Both registrations are needed. Without the activity callbacks currentActivity stays null and
     * CanShowAd always fails; without the process observer no ad is ever attempted.
     */
    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts after all of
        // them were stopped, not on every switch between activities.
        if (event == Lifecycle.Event.ON_START && CanShowAd()) {
            LoadAndShowAd();
        }
    }

    private boolean CanShowAd() {
        FastSave fastSave = FastSave.getInstance();
        // Every condition must hold: a screen has allowed open ads, no full-screen ad is up, an
        // activity is known, ads were not removed, and the device is online. In addition, EEA_USER
        // must be false or ADS_CONSENT_SET true (set by EUGeneralClass.SaveConsent), and
        // FireBaseInitializeApp.IsGooglePlayUser() must return true. The null check on
        // currentActivity comes before isOnline uses it.
        return EUGeneralHelper.is_show_open_ad && EUGeneralHelper.is_ad_closed && currentActivity != null
                && !fastSave.getBoolean("REMOVE_ADS", false) && EUGeneralClass.isOnline(currentActivity)
                && (!fastSave.getBoolean("EEA_USER", false) || fastSave.getBoolean("ADS_CONSENT_SET", false))
                && FireBaseInitializeApp.IsGooglePlayUser();
    }

    private void LoadAndShowAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The npa=1 network extra asks AdMob for non-personalised ads. It is added only when the
        // consent dialog saved that choice.
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // The unit id is read from FastSave under the key held in open_code, not from the static
        // id fields in EUGeneralHelper.
        AppOpenAd.load(currentActivity, FastSave.getInstance().getString(EUGeneralHelper.open_code, ""), builder.build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // Loading is asynchronous, so the activity may have been destroyed
                        // meanwhile. onActivityDestroyed then nulls the field and the loaded ad is
                        // dropped.
                        if (currentActivity == null) {
                            return;
                        }
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(LOG_TAG, "App open ad shown");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                EUGeneralHelper.is_ad_closed = true;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                EUGeneralHelper.is_ad_closed = true;
                            }
                        });
                        // Cleared just before show, so CanShowAd rejects later starts until one of
                        // the callbacks above sets the flag back.
                        EUGeneralHelper.is_ad_closed = false;
                        appOpenAd.show(currentActivity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves is_ad_closed untouched, so the next foreground
                        // start tries again.
                        Log.d(LOG_TAG, loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updated on start as well as on resume, so the field follows whichever activity came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only if the destroyed activity is still the current one; when an older activity
        // behind a newer one is destroyed, the field is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
