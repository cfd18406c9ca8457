/*
 * Lists the installed apps with their report data, filters them by the typed name, and opens a
 * detail screen for the app the user taps. On creation it binds the adapter, runs
 * ComputeAppListTask when no apps are held yet, and asks NetworkManager for reports on every
 * installed package name; a successful fetch runs the scan again. Tapping an app and pressing back
 * both pass the same ad gate, which may show an interstitial before BackScreen runs, and the
 * shared is_back flag decides whether BackScreen opens DetailReportActivity or finishes. Each
 * onResume copies ad settings from FastSave into EUGeneralHelper statics and then walks the
 * consent and loading chain.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.norvonix.apppermission.tracker.st.fragments.ComputeAppListTask;
import com.norvonix.apppermission.tracker.st.listener.NetworkListener;
import com.norvonix.apppermission.tracker.st.manager.DatabaseManager;
import com.norvonix.apppermission.tracker.st.manager.NetworkManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ComputeAppListTask.Listener, so finished scans come back through onAppsComputed.
 */
public class AppListScanActivity extends AppCompatActivity implements ComputeAppListTask.Listener {

    /**
     * Filter kinds handed to the adapter's filter; within this class only NAME is ever set, by the
     * text watcher.
     */
    public enum Type {
        NAME, TRACKER
    }
    PackageManager packageManager;
    RecyclerView recyclerView;
    EditText edit_text;
    /**
     * The last filter is kept so that onCreate can apply it to a newly built adapter. It starts as
     * NAME with an empty string.
     */
    private Type filterType = Type.NAME;
    private Object filterObject = "";
    ApplicationListAdapter applicationListAdapter;
    /**
     * The most recently tapped app. It is set before DetailReportActivity is started and is
     * static, so every instance shares it and it outlives this one.
     */
    public static ApplicationViewModel applicationViewModel;
    /**
     * The most recently computed list, replaced by each onAppsComputed call.
     */
    private List<ApplicationViewModel> applications;
    RelativeLayout lay_app_list;
    LinearLayout lay_progress;
    ProgressBar progressBar;
    TextView status_progress;
    RelativeLayout rel_ad_layout;

    AdView adView;
    AdRequest banner_adRequest;
    AdManagerAdView adManagerAdView;
    AdManagerAdRequest banner_manager_request;

    InterstitialAd ad_mob_interstitial;
    AdRequest interstitial_adRequest;
    AdManagerInterstitialAd adManagerInterstitialAd;
    AdManagerAdRequest interstitial_manager_request;
    /**
     * Selects the BackScreen branch. A back press sets it to true, which finishes the activity; an
     * app tap sets it to false, which opens the detail screen. It must be set before any path
     * reaches BackScreen, including the delayed ad callbacks.
     */
    boolean is_back = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_app_list_scan);
            // Raises the shared open-ad flag when the activity is created. DisplayInterstitialAd
            // clears it, and BackScreen raises it again on the back path.
            EUGeneralHelper.is_show_open_ad = true;

            lay_app_list = findViewById(R.id.lay_app_list);
            lay_progress = findViewById(R.id.lay_progress);
            progressBar = findViewById(R.id.progress);
            status_progress = findViewById(R.id.status_progress);

            packageManager = getPackageManager();
            // A fresh instance has no list, so an empty one is made; because it is empty,
            // startScan runs further down.
            if (applications == null) applications = new ArrayList<>();

            edit_text = findViewById(R.id.edit_text);
            recyclerView = findViewById(R.id.recyclerView);

            edit_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke refilters by the full current text, so clearing the box
                    // passes "".
                    setFilter(Type.NAME, charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setVerticalScrollBarEnabled(true);
            applicationListAdapter = new ApplicationListAdapter(this, new ApplicationListAdapter.OnAppClickListener() {
                @Override
                public void onAppClick(ApplicationViewModel application) {
                    try{
                        // Stored before any navigation, so the value is already in place when
                        // DetailReportActivity starts, whether it starts at once or after an ad is
                        // dismissed.
                        applicationViewModel = application;

                            // False makes BackScreen open the detail screen rather than finish.
                            is_back = false;

                            // An interstitial is attempted only when ads are not removed, the
                            // device is online, ad_type is "1" or "2", and the interstitial for
                            // that type is loaded; every other case navigates at once.
                            if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)==false)
                            {
                                if (EUGeneralClass.isOnline(AppListScanActivity.this))
                                {
                                    if (EUGeneralHelper.ad_type.equals("1"))
                                    {
                                        if (ad_mob_interstitial!=null)
                                        {
                                            ShowAdMobInterstitialAd();
                                        }
                                        else
                                        {
                                            BackScreen();
                                        }
                                    }
                                    else if (EUGeneralHelper.ad_type.equals("2"))
                                    {
                                        if (adManagerInterstitialAd!=null)
                                        {
                                            ShowAdMobInterstitialAd();
                                        }
                                        else
                                        {
                                            BackScreen();
                                        }
                                    }
                                    else
                                    {
                                        BackScreen();
                                    }
                                }
                                else
                                {
                                    BackScreen();
                                }
                            }
                            else
                            {
                                BackScreen();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The adapter receives the current list and filter before it is attached to the
            // RecyclerView.
            applicationListAdapter.displayAppList(applications);
            applicationListAdapter.filter(filterType, filterObject);

            recyclerView.setAdapter(applicationListAdapter);
            // A scan starts only when no apps are held; otherwise the existing list is shown as it
            // is.
            if (applications.isEmpty()) {
                startScan();
            }

            // This listener must be assigned before startRefresh runs, because startRefresh passes
            // this field to getReports.
            networkListener = new NetworkListener() {
                @Override
                public void onSuccess() {

                    // The view changes are posted with runOnUiThread, while startScan runs on the
                    // calling thread and recomputes the list after the reports arrive.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lay_progress.setVisibility(View.GONE);
                            lay_app_list.setVisibility(View.VISIBLE);
                            // Clears the progress text and bar, so the next refresh starts from
                            // zero.
                            status_progress.setText("");
                            progressBar.setProgress(0);
                        }
                    });

                    startScan();
                }

                @Override
                public void onError(String errorMessage) {
                    // The empty-string concatenation turns a null message into the text "null".
                    Toast.makeText(AppListScanActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                    // onError arrives on the main thread. The list keeps the apps that the scan
                    // computed from the stored reports.
                    lay_progress.setVisibility(View.GONE);
                    lay_app_list.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(int resourceId, int progress, int max) {
                    // updateProgress posts its view updates to the UI thread itself.
                    updateProgress(resourceId, progress, max);
                }
            };
            startRefresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the filter first. If called before onCreate builds the adapter, the stored values are
     * applied when the adapter is created.
     */
    public void setFilter(Type type, Object object) {
        filterType = type;
        filterObject = object;
        if (applicationListAdapter != null) {
            applicationListAdapter.filter(type, object);
        }
    }

    /**
     * Each call starts a new task. The WeakReferences keep the task from holding the package
     * manager, database or activity alive, and the result returns through onAppsComputed.
     */
    public void startScan() {
        new ComputeAppListTask(new WeakReference<>(packageManager),
                new WeakReference<>(DatabaseManager.getInstance(this)), new WeakReference<>(this)).execute();
    }

    @Override
    public void onAppsComputed(List<ApplicationViewModel> applications) {
        // Replaces the held list and pushes it to the adapter when one exists.
        this.applications = applications;
        if (applicationListAdapter != null) {
            applicationListAdapter.displayAppList(applications);
        }
    }

    private NetworkListener networkListener;

    /**
     * Shows the progress panel, hides the list and requests reports for every installed package
     * name. The panel is hidden again in onSuccess or onError.
     */
    public void startRefresh() {

        if (packageManager != null) {
            lay_progress.setVisibility(View.VISIBLE);
            lay_app_list.setVisibility(View.GONE);
            // GET_PERMISSIONS is requested with the package list, but only packageName is read
            // below.
            int flags = PackageManager.GET_PERMISSIONS;
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(flags);
            ArrayList<String> packages = new ArrayList<>();
            for (PackageInfo packageInfo : packageInfoList) {
                packages.add(packageInfo.packageName);
            }
            // Progress is reported through onProgress, and the outcome through onSuccess or
            // onError of networkListener.
            NetworkManager.getInstance().getReports(this, networkListener, packages);
        }
    }

    private void updateProgress(int resourceId, int progress, int max) {
        runOnUiThread(() -> {
            // With a positive max, the status reads the resource text, then progress/max; for
            // example, progress 3 and max 10 give "<text> 3/10". With max 0 only the text is
            // shown.
            if (max > 0) {
                status_progress.setText(getString(resourceId) + " " + progress + "/" + max);
            } else {
                status_progress.setText(getString(resourceId));
            }
            progressBar.setMax(max);
            progressBar.setProgress(progress);
        });
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Ad unit ids and ad_type are reloaded on every resume, defaulting to "". An empty
            // ad_type matches neither "1" nor "2", so no ad views or interstitials are loaded.
            EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
            EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
            EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
            EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
            EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
            EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
            EUGeneralHelper.ad_mob_pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");

            AdMobConsent();
        } catch (Exception e) {
            // Any failure in reading settings or loading ads is swallowed, so resume never throws
            // from here.
            e.toString();
        }
    }
    /**
     * Hides the ad area when ads are removed or the device is offline. An EEA user without
     * ADS_CONSENT_SET goes through EUGeneralClass.DoConsentProcess instead of loading ads. Every
     * other user reaches AdsProcess.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS",false)==false)
        {
            if (EUGeneralClass.isOnline(AppListScanActivity.this))
            {
                if (FastSave.getInstance().getBoolean("EEA_USER",false))
                {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET",false))
                    {
                        AdsProcess();
                    }
                    else
                    {
                        EUGeneralClass.DoConsentProcess(this,this);
                    }
                }
                else
                {
                    AdsProcess();
                }
            }
            else
            {
                HideViews();
            }
        }
        else
        {
            HideViews();
        }
    }

    private void AdsProcess(){

        // Ads load only while GOOGLE_PLAY_STORE_USERS_ONLY is true; otherwise the ad area is
        // hidden.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY",false))
        {
            LoadAdMobBannerAd();
            if (EUGeneralHelper.ad_type.equals("1"))
            {
                LoadAdMobInterstitialAd();
            }
            else if (EUGeneralHelper.ad_type.equals("2"))
            {
                LoadAdManagerInterstitialAd();
            }
        }
        else
        {
            HideViews();
        }
    }

    /**
     * The ad layout is looked up again here, because this can run before LoadAdMobBannerAd has
     * assigned rel_ad_layout.
     */
    private void HideViews() {
        rel_ad_layout  = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * The "npa"="1" extra marks the request as non-personalized and is attached only when
     * SHOW_NON_PERSONALIZE_ADS is set. Every resume that reaches here replaces the banner view.
     */
    private void LoadAdMobBannerAd(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false))
        {
            if (EUGeneralHelper.ad_type.equals("1"))
            {
                banner_adRequest = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            else if (EUGeneralHelper.ad_type.equals("2"))
            {
                banner_manager_request = new AdManagerAdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
        }
        else
        {
            if (EUGeneralHelper.ad_type.equals("1"))
            {
                banner_adRequest = new AdRequest
                        .Builder()
                        .build();
            }
            else if (EUGeneralHelper.ad_type.equals("2"))
            {
                banner_manager_request = new AdManagerAdRequest
                        .Builder()
                        .build();
            }

        }

        // Only the request built above for the same ad_type is non-null here, so each branch pairs
        // its view with the matching request.
        if (EUGeneralHelper.ad_type.equals("1"))
        {
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout  = findViewById(R.id.ad_layout);
            // Clears the previous banner before adding the new one, so repeated resumes never
            // stack banners.
            rel_ad_layout.removeAllViews();
            rel_ad_layout.addView(adView, params);
        }
        else if (EUGeneralHelper.ad_type.equals("2"))
        {
            adManagerAdView = new AdManagerAdView(this);
            AdSize adSize = getAdSize();
            adManagerAdView.setAdSize(adSize);
            adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adManagerAdView.loadAd(banner_manager_request);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout  = findViewById(R.id.ad_layout);
            rel_ad_layout.removeAllViews();
            rel_ad_layout.addView(adManagerAdView, params);
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, based on the screen
     * width in dp. From Android R on, screenWidthDp is read directly. Earlier versions divide
     * pixels by density; for example, 1080 px at density 2.75 gives 392.7, which truncates to 392.
     */
    private AdSize getAdSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            float widthDp = getResources().getConfiguration().screenWidthDp;

            int adWidth = (int) (widthDp);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
        else
        {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }

    private void LoadAdMobInterstitialAd(){
        try{
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false))
            {
                interstitial_adRequest = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            else
            {
                interstitial_adRequest = new AdRequest
                        .Builder()
                        .build();
            }
            // Loading is asynchronous. Until onAdLoaded runs the field stays null, and taps or
            // back presses navigate without an ad.
            InterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {

                    ad_mob_interstitial = interstitialAd;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clears the field on failure, so the gate falls back to direct navigation.
                    ad_mob_interstitial = null;
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void LoadAdManagerInterstitialAd(){
        try{
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false))
            {
                interstitial_manager_request = new AdManagerAdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            else
            {
                interstitial_manager_request = new AdManagerAdRequest
                        .Builder()
                        .build();
            }
            // Works like LoadAdMobInterstitialAd but fills adManagerInterstitialAd, the field the
            // ad_type "2" branches check.
            AdManagerInterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_manager_request, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {

                    adManagerInterstitialAd = interstitialAd;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adManagerInterstitialAd = null;
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed(){
        // True makes every outcome below end in finish() rather than opening the detail screen.
        is_back = true;
            if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)==false)
            {
                if (EUGeneralClass.isOnline(AppListScanActivity.this))
                {
                    if (EUGeneralHelper.ad_type.equals("1"))
                    {
                        if (ad_mob_interstitial!=null)
                        {
                            ShowAdMobInterstitialAd();
                        }
                        else
                        {
                            BackScreen();
                        }
                    }
                    else if (EUGeneralHelper.ad_type.equals("2"))
                    {
                        if (adManagerInterstitialAd!=null)
                        {
                            ShowAdMobInterstitialAd();
                        }
                        else
                        {
                            BackScreen();
                        }
                    }
                    else
                    {
                        BackScreen();
                    }
                }
                else
                {
                    BackScreen();
                }
            }
            else
            {
                BackScreen();
            }
    }
    /**
     * Shows an ad only while the whole process is at least STARTED, meaning the app is in the
     * foreground; otherwise it navigates directly. The null checks repeat the callers' checks
     * because the fields change in asynchronous callbacks.
     */
    private void ShowAdMobInterstitialAd(){
        if (EUGeneralHelper.ad_type.equals("1"))
        {
            if (ad_mob_interstitial!=null)
            {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                {
                    DisplayInterstitialAd();
                }
                else
                {
                    BackScreen();
                }
            }
            else
            {
                BackScreen();
            }
        }
        else if (EUGeneralHelper.ad_type.equals("2"))
        {
            if (adManagerInterstitialAd!=null)
            {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                {
                    DisplayInterstitialAd();
                }
                else
                {
                    BackScreen();
                }
            }
            else
            {
                BackScreen();
            }
        }
    }
    /**
     * Registers the full-screen callbacks before calling show, so navigation is tied to dismissal
     * or failure. Each ad reference is cleared once shown, and a new one loads only when onResume
     * reaches AdsProcess again.
     */
    private void DisplayInterstitialAd(){
        if (EUGeneralHelper.ad_type.equals("1"))
        {
            if (ad_mob_interstitial!= null)
            {
                ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        // Navigation continues only after the user dismisses the ad, or when it
                        // fails to show.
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
                        // After this, the next tap or back press navigates without an ad unless
                        // another interstitial has loaded.
                        ad_mob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            ad_mob_interstitial.show(this);
        }
        else if (EUGeneralHelper.ad_type.equals("2"))
        {
            if (adManagerInterstitialAd!= null)
            {
                adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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

        // Clears the open-ad flag once an interstitial has been shown.
        EUGeneralHelper.is_show_open_ad = false;
    }

    /**
     * On the back path it raises the open-ad flag again, then finishes with no transition
     * animation (0, 0). Otherwise it starts DetailReportActivity and leaves this activity on the
     * stack.
     */
    private void BackScreen(){
        if (is_back)
        {
            EUGeneralHelper.is_show_open_ad = true;
            finish();
            overridePendingTransition(0, 0);
        }
        else {
            Intent intent = new Intent(AppListScanActivity.this, DetailReportActivity.class);
            startActivity(intent);
        }
    }
}
