/*
 * Hosts a tracker fragment for the id passed in the launching intent, and runs the banner and
 * interstitial ads shown around it. On each resume, ad settings are reread from FastSave into
 * static fields of EUGeneralHelper, and a chain of checks decides whether to load ads or hide the
 * ad area: removal purchase, connectivity, EEA consent and a store-only switch. The static ad_type
 * value picks between AdMob classes ("1") and Ad Manager classes ("2") at every step. A back press
 * shows a loaded interstitial when possible, and the activity finishes only after that ad is
 * dismissed or fails to show; otherwise it finishes at once.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norvonix.apppermission.tracker.st.adapters.ApplicationListAdapter;
import com.norvonix.apppermission.tracker.st.adapters.ApplicationViewModel;
import com.norvonix.apppermission.tracker.st.fragments.TrackerFragment;

/**
 * Every loading, showing and closing path reads the same EUGeneralHelper statics, so a change to
 * ad_type between resume and back press changes which interstitial field is checked.
 */
public class TrackerDetailActivity extends AppCompatActivity {
    /**
     * Taken from the "trackerId" intent extra; it is 0 when the extra is absent.
     */
    long trackerId;
    /**
     * Only one request of each pair is built per load, the one matching ad_type; the other keeps
     * its earlier value or stays null.
     */
    AdManagerAdRequest banner_manager_request,interstitial_manager_request;
    AdView adView;
    AdManagerAdView adManagerAdView;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest,interstitial_adRequest;
    /**
     * Set asynchronously by the load callbacks and cleared once an ad is shown or fails, so a
     * non-null value means an ad is ready and unused.
     */
    InterstitialAd ad_mob_interstitial;
    AdManagerInterstitialAd adManagerInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker_detail);

        // Set to true on entry; it becomes false only after an interstitial is shown, and
        // BackScreen sets it back to true.
        EUGeneralHelper.is_show_open_ad = true;
        Intent intent = getIntent();
        trackerId = intent.getLongExtra("trackerId", 0);
        TrackerFragment newFragment = TrackerFragment.newInstance(trackerId);
        // The listener has an empty body, so taps on apps inside the fragment cause no action from
        // this activity.
        newFragment.setOnAppClickListener(new ApplicationListAdapter.OnAppClickListener() {
            @Override
            public void onAppClick(ApplicationViewModel Vm) {
            }
        });

        // The transaction goes on the back stack, but onBackPressed below does not call super, so
        // a back press finishes the activity instead of popping this entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,newFragment).addToBackStack(null).commit();

    }
    @Override
    public void onResume() {
        try{
            super.onResume();
            // Each id defaults to an empty string when nothing is saved, so these fields are never
            // null after the first resume.
            EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code,"");
            EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code,"");
            EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code,"");
            EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code,"");
            EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code,"");
            // Compared below with "1" and "2"; with any other value, including the empty default,
            // no banner or interstitial is loaded and the ad layout is neither filled nor hidden.
            EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype,"");
            EUGeneralHelper.ad_mob_pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code,"");
            // Runs on every resume, so returning to the activity builds a new banner and starts a
            // new interstitial load.
            AdMobConsent();
        }catch(Exception ed){
            ed.toString();
        }
    }
    private void  AdMobConsent() {
        // Decision order: a saved REMOVE_ADS flag or no network hides the ad area; a non-EEA user,
        // or an EEA user whose consent is already recorded, goes on to load ads.
        if(!FastSave.getInstance().getBoolean("REMOVE_ADS",false)){
            if(EUGeneralClass.isOnline(this)){
                boolean eeauser = FastSave.getInstance().getBoolean("EEA_USER",false);
                if(eeauser){
                    boolean adsconsetset = FastSave.getInstance().getBoolean("ADS_CONSENT_SET",false);
                    if(adsconsetset){
                        AdsProcess();
                    }else{
                        // For an EEA user without recorded consent, the consent flow starts and
                        // nothing is loaded in this call; ads can load on a later resume once
                        // ADS_CONSENT_SET is saved.
                        EUGeneralClass.DoConsentProcess(this,this);
                    }
                }else{
                    AdsProcess();
                }
            }else{
                HideViews();
            }
        }else{
            HideViews();
        }
    }
    private void AdsProcess() {
        // Ads load only when this saved switch is true; its default of false hides the ad area.
        boolean  googleplaystoreonly = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY",false);
        if(googleplaystoreonly){
            LoadAdMobBannerAd();
            // The banner is loaded first; the interstitial class is then picked by ad_type, and
            // other values load no interstitial.
            if(EUGeneralHelper.ad_type.equals("1")){
                LoadAdMobInterstitialAd();
            }else if(EUGeneralHelper.ad_type.equals("2")){
                LoadAdManagerInterstitialAd();
            }
        }else{
            HideViews();
        }
    }

    /**
     * Looks the layout up each time because rel_ad_layout may not have been assigned yet when this
     * is the first ad step to run.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }
    private void LoadAdMobBannerAd() {
        Bundle extras = new Bundle();
        // The "npa"="1" network extra asks AdMob for non-personalized ads; the bundle is attached
        // only when SHOW_NON_PERSONALIZE_ADS is saved as true.
        extras.putString("npa", "1");
        boolean show_non_personalize_ads = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false);
        if(show_non_personalize_ads){
            if(EUGeneralHelper.ad_type.equals("1")){
                banner_adRequest = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }else if(EUGeneralHelper.ad_type.equals("2")){
                banner_manager_request = new AdManagerAdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
        }else{
            if(EUGeneralHelper.ad_type.equals("1")){
                banner_adRequest = new AdRequest
                        .Builder()
                        .build();
            }else if(EUGeneralHelper.ad_type.equals("2")){
                banner_manager_request = new AdManagerAdRequest
                        .Builder()
                        .build();
            }
        }

        // The view is created in code, sized by getAdSize and given the banner unit id before
        // loadAd; it is then placed full width and wrap height in the ad layout.
        if(EUGeneralHelper.ad_type.equals("1")){
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT );
            rel_ad_layout = findViewById(R.id.ad_layout);
            // This method runs from onResume, so the banner of an earlier call is removed first.
            rel_ad_layout.removeAllViews();
            rel_ad_layout.addView(adView,params);
        }else if(EUGeneralHelper.ad_type.equals("2")){
            adManagerAdView = new AdManagerAdView(this);
            AdSize adSize = getAdSize();
            adManagerAdView.setAdSize(adSize);
            adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adManagerAdView.loadAd(banner_manager_request);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT );
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.removeAllViews();
            rel_ad_layout.addView(adManagerAdView,params);
        }
    }
    private AdSize getAdSize() {
        // From Android R on, the width in dp comes straight from the configuration; older versions
        // derive it from display metrics below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int adWidth = getResources().getConfiguration().screenWidthDp;
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }else{
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp; for example, 1080 px at density 2.75 gives 392.7, truncated
            // to 392.
            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }
    private void LoadAdMobInterstitialAd(){
        try{
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            boolean show_non_personalize_ads = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false);
            if(show_non_personalize_ads){
                interstitial_adRequest = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }else{
                interstitial_adRequest = new AdRequest
                        .Builder()
                        .build();
            }

            // The load is asynchronous: this returns at once and the field stays as it was until a
            // callback runs, so a back press before then simply finishes.
            InterstitialAd.load(
                    this,
                    EUGeneralHelper.ad_mob_interstitial_ad_id,
                    interstitial_adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            ad_mob_interstitial = interstitialAd;
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing on failure makes onBackPressed skip the interstitial and
                            // close directly.
                            ad_mob_interstitial = null;
                        }
                    });
        }catch(Exception exx){
            exx.printStackTrace();
        }
    }
    private void LoadAdManagerInterstitialAd(){
        try{
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            boolean show_non_personalize_ads = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false);
            if(show_non_personalize_ads){
                interstitial_manager_request = new AdManagerAdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }else{
                interstitial_manager_request = new AdManagerAdRequest
                        .Builder()
                        .build();
            }

            // Same flow as the AdMob load, but with the Ad Manager request and classes; the same
            // interstitial unit id field is used for both types.
            AdManagerInterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_manager_request,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            adManagerInterstitialAd = interstitialAd;
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            adManagerInterstitialAd = null;
                        }
                    });
        }catch(Exception exx){
            exx.printStackTrace();
        }
    }
    @Override
    public void onBackPressed(){
        // Every branch ends in either an interstitial show or BackScreen, so a back press always
        // leads to the activity finishing, at once or after the ad.
        if(!FastSave.getInstance().getBoolean("REMOVE_ADS",false)){
            if(EUGeneralClass.isOnline(this)){
                if(EUGeneralHelper.ad_type.equals("1")){
                    if(ad_mob_interstitial!=null){
                        ShowAdMobInterstitialAd();
                    }else{
                        BackScreen();
                    }
                }else if(EUGeneralHelper.ad_type.equals("2")){
                    // The Ad Manager case also goes through ShowAdMobInterstitialAd, which
                    // branches on ad_type itself.
                    if(adManagerInterstitialAd!=null){
                        ShowAdMobInterstitialAd();
                    }else{
                        BackScreen();
                    }
                }else{
                    BackScreen();
                }
            }else{
                BackScreen();
            }
        }else{
            BackScreen();
        }
    }
    private void ShowAdMobInterstitialAd(){
        if(EUGeneralHelper.ad_type.equals("1")){
            if(ad_mob_interstitial!=null){
                // Shows the ad only while some activity of the process is at least STARTED;
                // otherwise the activity finishes without it.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                }else{
                    BackScreen();
                }
            }else{
                BackScreen();
            }
        }else if(EUGeneralHelper.ad_type.equals("2")){
            if(adManagerInterstitialAd!=null){
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                }else{
                    BackScreen();
                }
            }else{
                BackScreen();
            }
        }
    }
    /**
     * Shows whichever interstitial matches ad_type and clears is_show_open_ad once show() has been
     * called, so the open ad is not also shown while this interstitial is up. The activity
     * finishes from the dismiss or show-failure callback, not here.
     */
    private void DisplayInterstitialAd(){
        if(EUGeneralHelper.ad_type.equals("1")){
            if (ad_mob_interstitial != null) {
                // The callback is set before show() so dismissal and failure both reach
                // BackScreen, which closes the activity after the ad.
                ad_mob_interstitial.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.e("TAG", "The ad was dismissed.");
                                BackScreen();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e("TAG", "The ad failed to show.");
                                ad_mob_interstitial = null;
                                BackScreen();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Nulling on show means a second back press during or after this
                                // ad cannot show the same instance again.
                                ad_mob_interstitial = null;
                                Log.e("TAG", "The ad was shown.");
                            }
                        });
            }
            ad_mob_interstitial.show(this);
        }else if(EUGeneralHelper.ad_type.equals("2")){
            if (adManagerInterstitialAd != null) {
                adManagerInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.e("TAG", "The ad was dismissed.");
                                BackScreen();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e("TAG", "The ad failed to show.");
                                adManagerInterstitialAd = null;
                                BackScreen();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                adManagerInterstitialAd = null;
                                Log.e("TAG", "The ad was shown.");
                            }
                        });
            }
            adManagerInterstitialAd.show(this);
        }
        EUGeneralHelper.is_show_open_ad = false;
    }
    /**
     * Sets the open-ad flag back to true before finishing, so leaving this screen reverses the
     * false set by DisplayInterstitialAd.
     */
    private  void BackScreen(){
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        // Passing 0 for both animations makes the activity close without a transition.
        overridePendingTransition(0,0);
    }
}
