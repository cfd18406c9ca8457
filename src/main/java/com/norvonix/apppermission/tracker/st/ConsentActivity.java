/*
 * Shows a full-screen page whose button clears three stored ad flags and restarts the splash
 * screen in a fresh task, and which decides on each resume whether to show a banner ad. onResume
 * first copies the stored ad unit ids and ad type from FastSave into static fields of
 * EUGeneralHelper, then runs AdMobConsent, which walks the stored flags to load a banner, start
 * the consent process or hide the ad area. LoadAd reads EUGeneralHelper.ad_type and the banner id,
 * so it depends on onResume having refreshed them first; an ad type other than "1" or "2",
 * including the empty default, loads nothing.
 */
package com.norvonix.apppermission.tracker.st;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class ConsentActivity extends Activity {


    /**
     * Only one view and request pair is used per load: type "1" uses adView with banner_adRequest,
     * type "2" uses adManagerAdView with banner_manager_request.
     */
    private AdManagerAdView adManagerAdView;
    AdManagerAdRequest banner_manager_request;
    private FrameLayout adContainerView;
    private AdView adView;
    Button btn_deactivate;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_consent);


            adContainerView = findViewById(R.id.ad_view_container);
            btn_deactivate = findViewById(R.id.btn_deactivate);

            // Setting all three flags to false makes the next AdMobConsent run treat ads as not
            // removed and consent as not given, so an EEA user goes through DoConsentProcess
            // again, and a later banner request carries no "npa" extras.
            btn_deactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //set false
                    FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
                    FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", false);
                    FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", false);
                    //go back to splash screen
                    Intent intent = new Intent(ConsentActivity.this, SplashOpenAdActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task before
                    // SplashOpenAdActivity starts, so this screen and anything under it are gone
                    // and back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        try {
            // After the superclass call, the stored ad settings are copied into EUGeneralHelper
            // statics on every resume, each an empty string when nothing is stored; LoadAd reads
            // ad_type and the banner id from these fields, so this must happen before AdMobConsent
            // runs.
            super.onResume();
            //ad info
            EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
            EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
            EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
            EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
            EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
            EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
            EUGeneralHelper.ad_mob_pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");

            // onResume already runs on the main thread, and Activity.runOnUiThread runs the
            // Runnable at once when called from it, so AdMobConsent still runs before onResume
            // returns.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdMobConsent();
                }
            });

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Ads stay off when REMOVE_ADS is true or the device is offline; otherwise a banner loads only
     * when GOOGLE_PLAY_STORE_USERS_ONLY is true, and for an EEA user only once ADS_CONSENT_SET is
     * true. For example, EEA_USER true with ADS_CONSENT_SET false starts DoConsentProcess and
     * leaves the ad area as it is, while a non-EEA user with GOOGLE_PLAY_STORE_USERS_ONLY false
     * gets the ad area hidden.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(ConsentActivity.this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                            LoadAd();
                        } else {
                            Hide_Ad_Layout();
                        }
                    } else {
                        //call consent dialog
                        EUGeneralClass.DoConsentProcess(ConsentActivity.this, ConsentActivity.this);
                    }
                } else {
                    //not eea user
                    if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
                        LoadAd();
                    } else {
                        Hide_Ad_Layout();
                    }
                }
            } else {
                Hide_Ad_Layout();
            }
        } else {
            Hide_Ad_Layout();
        }
    }


    /**
     * Looks up ad_layout on each call, since rel_ad_layout is assigned only here, and sets it
     * GONE, which also removes its space from the layout.
     */
    private void Hide_Ad_Layout() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }


    private void LoadAd() {
        try {

            // The "npa" = "1" extras go into the request only when SHOW_NON_PERSONALIZE_ADS is
            // true, asking the AdMob adapter for non-personalized ads; otherwise a plain request
            // is built.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                if (EUGeneralHelper.ad_type.equals("1")) {
                    banner_adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                } else if (EUGeneralHelper.ad_type.equals("2")) {
                    banner_manager_request = new AdManagerAdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                }
            } else {
                if (EUGeneralHelper.ad_type.equals("1")) {
                    banner_adRequest
                            = new AdRequest.Builder().build();
                } else if (EUGeneralHelper.ad_type.equals("2")) {
                    banner_manager_request
                            = new AdManagerAdRequest.Builder().build();
                }
            }

            adContainerView = findViewById(R.id.ad_view_container);

            // Each branch clears ad_view_container before adding the new view, so repeated resumes
            // replace the banner instead of stacking them, and sets size and unit id before
            // loadAd, as the ad view requires.
            if (EUGeneralHelper.ad_type.equals("1")) {
                adView = new AdView(this);
                adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);

                adView.loadAd(banner_adRequest);
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                //show ad manager ads
                adManagerAdView = new AdManagerAdView(this);
                adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
                adContainerView.removeAllViews();
                adContainerView.addView(adManagerAdView);
                AdSize adSize = getAdSize();
                adManagerAdView.setAdSize(adSize);

                adManagerAdView.loadAd(banner_manager_request);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Converts the default display's width from pixels to dp, truncating, and asks for an anchored
     * adaptive banner of that width; for example 1080 px at density 2.625 gives 411.43, cast to
     * 411 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
