/*
 * Shows a full-screen, untitled exit screen with yes and no buttons wired to click listeners, and
 * on each resume decides whether to show a native ad in it. onResume reads stored flags
 * (REMOVE_ADS, EEA_USER, ADS_CONSENT_SET), checks the network and the installer, and calls
 * showNativeAd only when every check passes. showNativeAd then has loadNativeAd request an ad
 * using the stored unit id and the non-personalized flag. When an ad arrives, the loader's
 * listener inflates an ad view, populateNativeAdView binds the ad's assets to it, and the view
 * replaces whatever native_ad_layout held.
 */
package rb.exit.nativelibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.norvonix.apppermission.tracker.st.EUGeneralClass;
import com.norvonix.apppermission.tracker.st.EUGeneralHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callbacks.ExitNoClickListener;
import callbacks.ExitYesClickListener;
import callbacks.NativeAdVideoCallbacks;

public class Exit_ListActivity extends Activity {

    public RelativeLayout adLayout;
    public RelativeLayout yesButton,noButton;
    public TextView yesLabel,noLabel;
    /**
     * Rebuilt on every loadNativeAd call, so it holds the request from the most recent load.
     */
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Any exception here is printed and swallowed, so the activity still starts, but the
        // button listeners may never be attached.
        try {
            setContentView(R.layout.exit_layout);
            // If creating the typeface from the path in Exit_AppHelper.font_list throws, the
            // button lookups and listener wiring below are skipped.
            Typeface font = Typeface.createFromAsset(getAssets(), Exit_AppHelper.font_list);
            yesButton = findViewById(R.id.app_exit_btn_yes);
            noButton = findViewById(R.id.app_exit_btn_no);
            yesLabel = findViewById(R.id.app_exit_lbl_yes);
            noLabel = findViewById(R.id.app_exit_lbl_no);
            // Each listener is given this activity instance.
            yesButton.setOnClickListener(new ExitYesClickListener(this));
            noButton.setOnClickListener(new ExitNoClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(Exit_ListActivity.this)) {
                // An EEA user must also have set ad consent before the Play Store check is made;
                // otherwise only the Play Store check applies.
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        if (isInstalledFromPlayStore(getApplicationContext())) {
                            showNativeAd();
                        } else {
                            adLayout = findViewById(R.id.ad_layout);
                            adLayout.setVisibility(View.GONE);
                        }
                    } else {
                        adLayout = findViewById(R.id.ad_layout);
                        adLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (isInstalledFromPlayStore(getApplicationContext())) {
                        showNativeAd();
                    } else {
                        adLayout = findViewById(R.id.ad_layout);
                        adLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                adLayout = findViewById(R.id.ad_layout);
                adLayout.setVisibility(View.GONE);
            }
        } else {
            adLayout = findViewById(R.id.ad_layout);
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up which package installed this app; when no installer is recorded the name is null
     * and the result is false. Only the two listed package names count as valid.
     */
    public static boolean isInstalledFromPlayStore(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }

    /**
     * The container is made visible before the load starts. A failed load only logs, so the
     * container then stays visible with whatever it already held.
     */
    public final void showNativeAd() {
        try {
            adLayout = findViewById(R.id.ad_layout);
            adLayout.setVisibility(View.VISIBLE);
            // If no ad unit id has been stored, the empty string default is passed to the loader.
            loadNativeAd(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false), FastSave.getInstance().getString(EUGeneralHelper.native_code, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a loader with a listener that fills the screen, starts video muted, and logs
     * failures, then attaches the npa extra only when non_personalized_ads is true.
     */
    public final void loadNativeAd(final boolean non_personalized_ads, String nativeAdID) {
        AdLoader adLoader = null;
        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdID);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new  UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Each loaded ad replaces the previous one; removeAllViews before addView keeps at
                // most one ad view inside the frame.
                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.exit_native_ad_unified, null);
                populateNativeAdView(Exit_ListActivity.this, unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        };
        builder.forUnifiedNativeAd(listener);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video starts muted; the setting is carried into adOptions.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        builder.withNativeAdOptions(adOptions);
        // A load failure is only logged; nothing retries or hides the ad area.
        AdListener adListener = new  AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        };
        builder.withAdListener(adListener);
        adLoader = builder.build();
        // "npa" = "1" asks for non-personalized ads
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // When the flag is false, the request goes out without the npa extra, and the bundle built
        // above is unused.
        if (non_personalized_ads) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adRequest = requestBuilder.build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        // The load is asynchronous; the result comes back through the listener or through
        // onAdFailedToLoad.
        adLoader.loadAd(adRequest);
    }


    /**
     * Registers each child view with adView so the SDK can tie clicks and impressions to the right
     * asset, then fills them in. setNativeAd is called last, after all the views are registered
     * and populated.
     */
    public static void populateNativeAdView(Exit_ListActivity context, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        // Mute the ad's video
        vc.mute(true);
        // Video lifecycle events are passed to a NativeAdVideoCallbacks object built with this
        // activity.
        vc.setVideoLifecycleCallbacks(new NativeAdVideoCallbacks(context));
        View iconView = adView.findViewById(R.id.ad_app_icon);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        RatingBar starRatingView = adView.findViewById(R.id.ad_stars);
        TextView priceView = adView.findViewById(R.id.ad_price);
        TextView storeView = adView.findViewById(R.id.ad_store);
        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
        Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setStarRatingView(starRatingView);
        adView.setPriceView(priceView);
        adView.setStoreView(storeView);
        adView.setAdvertiserView(advertiserView);
        adView.setCallToActionView(callToActionView);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // A null asset hides its view. Headline, body, call to action and icon use GONE and
        // collapse; price, store, rating and advertiser use INVISIBLE and keep their space.
        if (nativeAd.getHeadline() == null) {
            headlineView.setVisibility(View.GONE);
        } else {
            headlineView.setText(nativeAd.getHeadline());
            headlineView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getBody() == null) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setText(nativeAd.getBody());
            bodyView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            callToActionView.setVisibility(View.GONE);
        } else {
            callToActionView.setText(nativeAd.getCallToAction());
            callToActionView.setVisibility(View.VISIBLE);
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            ((ImageView) iconView).setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            priceView.setVisibility(View.INVISIBLE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            storeView.setVisibility(View.INVISIBLE);
        } else {
            storeView.setVisibility(View.VISIBLE);
            storeView.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            starRatingView.setRating(nativeAd.getStarRating().floatValue());
            starRatingView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            advertiserView.setText(nativeAd.getAdvertiser());
            advertiserView.setVisibility(View.VISIBLE);
        }

        // These lines override the per-asset results above. Body, rating and advertiser always end
        // up visible, and store and price always end up gone. Example: an ad that supplies a price
        // still shows no price, and an ad with no star rating still shows the rating bar.
        bodyView.setVisibility(View.VISIBLE);
        starRatingView.setVisibility(View.VISIBLE);
        advertiserView.setVisibility(View.VISIBLE);
        storeView.setVisibility(View.GONE);
        priceView.setVisibility(View.GONE);
        // Binding the ad only after every asset view is set lets the SDK use the final view state.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; moveTaskToBack(true) then sends the
        // whole task behind other apps, and the custom slide animation replaces the default
        // transition.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
        overridePendingTransition(R.anim.exit_slide_in_left, R.anim.exit_slide_out_right);
    }
}
