/*
 * Drives app launch: it holds the system splash, waits, then chooses between a consent-and-open-ad
 * path and a direct path, both ending in StartScreen, which opens StartActivity and finishes this
 * activity. Handlers chain the steps on the main thread: 1000 ms to SetView, 5000 ms to the
 * decision, and on the direct path another waiting_second seconds. Purchase state, connectivity
 * and Google Play checks pick the path. Consent results go to FastSave, and ad state goes to
 * EUGeneralHelper static flags that other screens also set.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashOpenAdActivity extends AppCompatActivity {

    String TAG = "SplashOpenAdActivity :";

    AppOpenAd app_open_ad;

    ConsentInformation mConsentInformation;
    ConsentForm mConsentForm;

    /**
     * Seconds waited on the direct path before StartScreen; 3 gives a 3000 ms delay.
     */
    int waiting_second = 3;
    /**
     * in_app_check holds the purchase state read in SetView; Ad_Show is read by the delayed check
     * in ContinueAdsProcess.
     */
    boolean in_app_check = false, Ad_Show = false;
    /**
     * In this file it turns false only just before the consent form is shown, so on every other
     * path the system splash stays up until this activity finishes.
     */
    private boolean keepSplashOn = true;
    private final int SPLASH_API_DELAY = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run before super.onCreate so the androidx splash screen can take over the launch
        // theme.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);


        super.onCreate(savedInstanceState);


        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                return keepSplashOn;
            }
        });


        //Show splash screen to 1000ms
        new Handler().postDelayed(mRunnable, SPLASH_API_DELAY);

    }

    private final Runnable mRunnable = new Runnable() {
        public void run() {

            // This file only ever sets is_show_open_ad to false.
            EUGeneralHelper.is_show_open_ad = false;

            SetView();

        }
    };


    private void SetView() {

        // Read once before the 5000 ms wait; ErrorProcess reads the purchase state again later.
        in_app_check = FireBaseInitializeApp.IsAdPurchased();

        // With the 1000 ms splash delay and waiting_second, the direct path reaches StartScreen
        // about 1000 + 5000 + 3000 = 9000 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                if (in_app_check) {
                    // Persists REMOVE_ADS as true; this file never writes it false.
                    FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                    ContinueWithoutAdsProcess();
                } else {

                    if (EUGeneralClass.isOnline(SplashOpenAdActivity.this)) {
                        if (FireBaseInitializeApp.IsGooglePlayUser()) {
                            DoConsentProcess();
                        } else {
                            ContinueWithoutAdsProcess();
                        }
                    } else {
                        ContinueWithoutAdsProcess();
                    }

                }

            }
        }, 5000);

    }


    //========================CONSENT PROCESS START=========================

    private void DoConsentProcess() {

        // An under-age tag of false means the consent request is not marked as coming from a user
        // under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();


        // Set up the information object and get the latest consent information.
        // This is done every time the user accesses the app.
        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        mConsentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.

                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            // EEA_USER is false only when status is NOT_REQUIRED and true for any
                            // other status, UNKNOWN included.
                            FastSave.getInstance().saveBoolean("EEA_USER", false);

                            Log.e(TAG, "User Consent not required!");

                        } else {
                            FastSave.getInstance().saveBoolean("EEA_USER", true);

                            Log.e(TAG, "User Consent required!");
                        }

                        if (mConsentInformation.isConsentFormAvailable()) {
                            Log.e(TAG, "Consent Form needed!");
                            // An available form forces EEA_USER true even when the status check
                            // above stored false.
                            FastSave.getInstance().saveBoolean("EEA_USER", true);

                            // Once the form has been dismissed, or consent is no longer required,
                            // the form is skipped.
                            if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)
                                    || mConsentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {

                                Log.e(TAG, "Consent already set!");
                                ContinueAdsProcess();

                            } else {
                                LoadConsentForm();
                            }


                        } else {

                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();
                        }

                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.

                        ErrorProcess();
                    }
                });

    }

    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        mConsentForm = consentForm;

                        // The form is shown only while status is REQUIRED. Otherwise this is the
                        // reload after a dismissal, which has already continued the flow.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

                            // The system splash is released only here, so the consent form can be
                            // seen over it.
                            keepSplashOn = false;

                            mConsentForm.show(
                                    SplashOpenAdActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            LoadConsentForm();

                                            // Saved on every dismissal, with or without a
                                            // FormError, so later launches skip the form whatever
                                            // choice was made.
                                            FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);

                                            ContinueAdsProcess();
                                        }
                                    });


                        }


                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {

                        ErrorProcess();

                    }
                }
        );


    }

    /**
     * A consent failure still leads to the ad path unless a purchase is now recorded, in which
     * case the direct path is taken.
     */
    private void ErrorProcess() {
        if (!FireBaseInitializeApp.IsAdPurchased()) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }


    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a signed byte into 0 to 255; a byte of 10 gives "a",
                // padded to "0a", so the 16 digest bytes always yield 32 hex characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


        // Reached only when MD5 is unavailable, so callers get an empty string instead of an
        // exception.
        return "";
    }


    private void ContinueAdsProcess() {


        // Users who are not Google Play users skip the ad even after consent and take the direct
        // path.
        if (FireBaseInitializeApp.IsGooglePlayUser()) {
            // Fallback: open the next screen after a delay if the ad was shown
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        StartScreen();
                    }
                }
            }, 3500);


            try {
                // is_ad_closed stays true while no ad has loaded; onAdLoaded sets it false and
                // each failure path sets it back to true.
                EUGeneralHelper.is_ad_closed = true;
                LoadAppOpenAd();
            } catch (Exception e) {
                Log.e("exception", "" + e.toString());
            }
        } else {
            ContinueWithoutAdsProcess();
        }

    }

    private void ContinueWithoutAdsProcess() {

        EUGeneralHelper.is_ad_closed = true;

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                StartScreen();
            }
        }, waiting_second * 1000);

    }


    private void LoadAppOpenAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from EUGeneralHelper.ad_mob_open_ads_ad_id; loading takes the
        // application context while show takes this activity.
        AppOpenAd.load(
                getApplicationContext(), EUGeneralHelper.ad_mob_open_ads_ad_id, adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {

                        app_open_ad = appOpenAd;

                        EUGeneralHelper.is_ad_closed = false;


                        if (app_open_ad != null) {
                            // Clears the transition animation before the ad is displayed over this
                            // activity.
                            overridePendingTransition(0, 0);
                            app_open_ad.show(SplashOpenAdActivity.this);
                        }


                        app_open_ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Closing the ad is the normal way onward; StartScreen then opens
                                // StartActivity.
                                StartScreen();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                EUGeneralHelper.is_ad_closed = true;
                                ContinueWithoutAdsProcess();
                            }

                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A load failure clears is_show_open_ad and falls back to the direct path,
                        // adding its 3000 ms wait.
                        Log.d("LOG_TAG", loadAdError.getMessage());
                        EUGeneralHelper.is_show_open_ad = false;

                        EUGeneralHelper.is_ad_closed = true;
                        ContinueWithoutAdsProcess();

                    }
                });

    }

    //========================CONSENT PROCESS END=========================

    public void StartScreen() {

        // Opens StartActivity and then finishes, so back from it does not return to the splash,
        // with no transition animation.
        EUGeneralHelper.is_show_open_ad = false;
        startActivity(new Intent(this, StartActivity.class));
        finish();
        overridePendingTransition(0, 0);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e("Splash", "Splash Ad destroy called!");

        EUGeneralHelper.is_show_open_ad = false;

    }


    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }

    private void ExitApp() {

        // Back here ends the whole process, not just the screen: the task moves to the background,
        // the activity finishes and the process is killed.
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }

}
