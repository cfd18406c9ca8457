/*
 * Shows a report for the package currently held in AppListScanActivity.applicationViewModel and
 * decides on each resume whether to show a banner ad. onCreate loads that package's PackageInfo
 * with its permissions, hands it with the package manager and view model to a ReportFragment, and
 * opens TrackerDetailActivity when a tracker in the report is tapped. onResume refreshes the ad
 * settings in EUGeneralHelper from FastSave and then runs AdMobConsent, whose checks pass through
 * AdsProcess before LoadAdMobBannerAd places the banner directly in ad_layout.
 * EUGeneralHelper.is_show_open_ad is set to true both on create and on back.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.norvonix.apppermission.tracker.st.adapters.TrackerListAdapter;
import com.norvonix.apppermission.tracker.st.fragments.ReportFragment;

public class DetailReportActivity extends AppCompatActivity {

    /**
     * Type "1" loads into adView with banner_adRequest, type "2" into adManagerAdView with
     * banner_manager_request; each load replaces the earlier view and request.
     */
    AdManagerAdView adManagerAdView;
    AdManagerAdRequest banner_manager_request;

    RelativeLayout rel_ad_layout;
    AdView adView;
    AdRequest banner_adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detail_report);
            EUGeneralHelper.is_show_open_ad = true;


            // Get current app package info
            //including permissions
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo;
            try {
                // A package that cannot be found leaves packageInfo null, and the fragment is
                // still created with that null value.
                packageInfo = packageManager.getPackageInfo(
                        AppListScanActivity.applicationViewModel.packageName,
                        PackageManager.GET_PERMISSIONS
                );
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }

            ReportFragment reportFragment = ReportFragment.newInstance(packageManager,
                    AppListScanActivity.applicationViewModel, packageInfo,
                    new TrackerListAdapter.OnTrackerClickListener() {
                        @Override
                        public void onTrackerClick(long trackerId) {
                            //show tracker detail
                            Intent intent = new Intent(DetailReportActivity.this, TrackerDetailActivity.class);
                            // The clicked tracker's id travels to TrackerDetailActivity as a long
                            // extra under the key "trackerId".
                            intent.putExtra("trackerId", trackerId);
                            startActivity(intent);
                        }
                    });

            // The replace is added to the back stack, so a back press first pops it; onBackPressed
            // then finishes the activity in the same press.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, reportFragment)
                    .addToBackStack(null)
                    .commit();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        try {
            // As in ConsentActivity, the stored ad settings are copied into EUGeneralHelper
            // statics on each resume, defaulting to empty strings, before AdMobConsent reads them;
            // here AdMobConsent is called directly, since onResume runs on the main thread.
            super.onResume();

            //ad info
            EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
            EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
            EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
            EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
            EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
            EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
            EUGeneralHelper.ad_mob_pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");

            AdMobConsent();

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Same checks as ConsentActivity, in the same order, with the consented EEA branch and the
     * non-EEA branch both going through AdsProcess; for example, an offline device or REMOVE_ADS
     * true hides the ad area, and an EEA user without ADS_CONSENT_SET goes to DoConsentProcess.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(DetailReportActivity.this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        //call consent dialog
                        EUGeneralClass.DoConsentProcess(DetailReportActivity.this, DetailReportActivity.this);
                    }
                } else {
                    //not eea user
                    AdsProcess();
                }
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    /**
     * A banner loads only when GOOGLE_PLAY_STORE_USERS_ONLY is true; when it is false or unset,
     * the ad area is hidden.
     */
    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAdMobBannerAd();
        } else {
            HideViews();
        }
    }


    /**
     * ad_layout is looked up here and again when a banner is placed, and set GONE, which removes
     * its space from the layout; this class never sets it visible again.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }


    private void LoadAdMobBannerAd() {
        try {


            // The "npa" = "1" extras go only into a request built while SHOW_NON_PERSONALIZE_ADS
            // is true, asking the AdMob adapter for non-personalized ads; an ad_type other than
            // "1" or "2" builds no request and, below, adds no view.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                if (EUGeneralHelper.ad_type.equals("1")) {
                    banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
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


            // As in ConsentActivity, ad_layout is cleared first, so each resume that reaches here
            // replaces the banner instead of stacking another one.
            if (EUGeneralHelper.ad_type.equals("1")) {
                // Size and unit id are set before loadAd, as the ad view requires; the view is
                // then added to ad_layout with full width and wrap-content height.
                adView = new AdView(this);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
                adView.loadAd(banner_adRequest);
                //showing ad
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout = findViewById(R.id.ad_layout);
                rel_ad_layout.removeAllViews();
                rel_ad_layout.addView(adView, params);
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                adManagerAdView = new AdManagerAdView(this);
                AdSize adSize = getAdSize();
                adManagerAdView.setAdSize(adSize);
                adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
                adManagerAdView.loadAd(banner_manager_request);
                //showing ad
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout = findViewById(R.id.ad_layout);
                rel_ad_layout.removeAllViews();
                rel_ad_layout.addView(adManagerAdView, params);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private AdSize getAdSize() {

        // On API 30 and up the width in dp comes straight from the configuration's screenWidthDp;
        // older versions divide the default display's pixel width by its density and truncate,
        // e.g. 1080 px at density 2.625 gives 411.43, used as 411 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
        }

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);


    }

    @Override
    public void onBackPressed() {
        // super pops the fragment transaction from onCreate, and finish then closes the activity,
        // so a single press leaves this screen; is_show_open_ad is set to true on the way out.
        super.onBackPressed();
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }
}
