package rb.exit.nativelibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callbacks.ExitNoClickListener;
import callbacks.ExitYesClickListener;
import callbacks.NativeAdVideoCallbacks;
import o.av;
import o.bv;
import o.da0;
import o.em3;
import o.fo;
import o.hf;
import o.i70;
import o.iv;
import o.lm3;
import o.nu;
import o.ou;
import o.ov;
import o.pm3;
import o.pu;
import o.ql3;
import o.r70;
import o.s90;
import o.vu;
import o.xf0;
import o.xm3;

/**
 * Exit screen with Yes and No buttons and an optional native ad; the ad is only requested from
 * onResume when every flag check passes.
 */
public class Exit_ListActivity extends Activity {

    public RelativeLayout adLayout;
    public RelativeLayout yesButton,noButton;
    public TextView yesLabel,noLabel;
    public pu adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            setContentView(R.layout.exit_layout);
            // Any failure here, such as a missing font asset or view id, is caught and only
            // logged, so the listeners below may be left unset.
            Typeface font = Typeface.createFromAsset(getAssets(), Exit_AppHelper.font_list);
            yesButton = findViewById(R.id.app_exit_btn_yes);
            noButton = findViewById(R.id.app_exit_btn_no);
            yesLabel = findViewById(R.id.app_exit_lbl_yes);
            noLabel = findViewById(R.id.app_exit_lbl_no);
            yesButton.setOnClickListener(new ExitYesClickListener(this));
            noButton.setOnClickListener(new ExitNoClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad area is hidden by default in every branch that does not reach showNativeAd, so a
        // failed check never leaves an empty ad frame visible.
        if (!Exit_CommonHelper.k) {
            if (vu.e(Exit_ListActivity.this)) {
                // When flag l is set, flag m must also be set before the Play Store check is made;
                // when l is clear, only the Play Store check applies.
                if (Exit_CommonHelper.l) {
                    if (Exit_CommonHelper.m) {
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
     * Returns true only for the two listed installer packages; a null installer, as for sideloaded
     * installs, gives false.
     */
    public static boolean isInstalledFromPlayStore(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }

    /**
     * The ad layout is made visible before the load starts, so the frame shows even while the ad
     * is loading or if the load fails.
     */
    public final void showNativeAd() {
        try {
            adLayout = findViewById(R.id.ad_layout);
            adLayout.setVisibility(View.VISIBLE);
            loadNativeAd(Exit_CommonHelper.n, Exit_CommonHelper.o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the loader, attaches the ad, options and failure listeners, then sends one request;
     * non_personalized_ads adds the npa extra for the AdMob adapter.
     */
    public final void loadNativeAd(final boolean non_personalized_ads, String nativeAdID) {
        hf.l(this, "context cannot be null");
        em3 clientFactory = pm3.j.b;
        xf0 adapterCreator = new xf0();
        ou adLoader = null;
        // Each builder call below catches its own RemoteException, so a failed step is logged and
        // the later steps still run.
        xm3 builder = (xm3) new lm3(clientFactory, this, nativeAdID, adapterCreator).b(this, false);
        ov.a listener = new  ov.a() {

            @Override
            public void a(ov unifiedNativeAd) {
                // The inflated ad view replaces whatever the frame held, so a second load in a
                // later onResume does not stack ads.
                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.exit_native_ad_unified, null);
                populateNativeAdView(Exit_ListActivity.this, unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        };
        try {
            builder.Z6(new da0(listener));
        } catch (RemoteException e) {
            hf.p1("Failed to add google native ad listener", e);
        }
        bv.a videoOptionsBuilder = new bv.a();
        // This flag on the video options builder is set before videoOptions is built from it, so
        // the setting is carried into adOptions.
        videoOptionsBuilder.a = true;
        bv videoOptions = new bv(videoOptionsBuilder, null);
        iv.a adOptionsBuilder = new iv.a();
        adOptionsBuilder.e = videoOptions;
        iv adOptions = adOptionsBuilder.a();
        try {
            builder.A1(new i70(adOptions));
        } catch (RemoteException e) {
            hf.p1("Failed to specify native ad options", e);
        }
        nu adListener = new  nu() {
            @Override
            public void c(int errorCode) {
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        };
        try {
            builder.Q2(new ql3(adListener));
        } catch (RemoteException e) {
            hf.p1("Failed to set AdListener.", e);
        }
        try {
            // If i4 throws, adLoader stays null and the call to adLoader.a at the end throws a
            // NullPointerException.
            adLoader = new ou(this, builder.i4());
        } catch (RemoteException e) {
            hf.o1("Failed to build AdLoader.", e);
        }
        // "npa" = "1" asks for non-personalized ads
        Bundle extras = fo.r("npa", "1");
        if (non_personalized_ads) {
            pu.a requestBuilder = new pu.a();
            requestBuilder.a(AdMobAdapter.class, extras);
            adRequest = requestBuilder.b();
        } else {
            adRequest = new pu.a().b();
        }
        adLoader.a(adRequest);
    }


    public static void populateNativeAdView(Exit_ListActivity context, ov nativeAd, UnifiedNativeAdView adView) {
        av vc = nativeAd.h();
        // Mute the ad's video
        synchronized (vc.a) {
            if (vc.b != null) {
                try {
                    vc.b.F4(true);
                } catch (RemoteException e) {
                    hf.o1("Unable to call mute on video controller.", e);
                }
            }
        }
        vc.a(new NativeAdVideoCallbacks(context));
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
        if (nativeAd.d() == null) {
            headlineView.setVisibility(View.GONE);
        } else {
            headlineView.setText(nativeAd.d());
            headlineView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setText(nativeAd.b());
            bodyView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() == null) {
            callToActionView.setVisibility(View.GONE);
        } else {
            callToActionView.setText(nativeAd.c());
            callToActionView.setVisibility(View.VISIBLE);
        }

        // The icon is read from field c after a cast to s90, so this code requires the ad object
        // to be an s90.
        r70 icon = ((s90)nativeAd).c;
        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            ((ImageView) iconView).setImageDrawable(icon.b);
            iconView.setVisibility(View.VISIBLE);
        }

        // Missing price, store, rating and advertiser use INVISIBLE rather than GONE, so the
        // layout keeps their space.
        if (nativeAd.e() == null) {
            priceView.setVisibility(View.INVISIBLE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            storeView.setVisibility(View.INVISIBLE);
        } else {
            storeView.setVisibility(View.VISIBLE);
            storeView.setText(nativeAd.g());
        }

        if (nativeAd.f() == null) {
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            starRatingView.setRating(nativeAd.f().floatValue());
            starRatingView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            advertiserView.setText(nativeAd.a());
            advertiserView.setVisibility(View.VISIBLE);
        }

        // These lines override the null checks above: body, rating and advertiser are always
        // shown, even when empty, and store and price are always removed.
        bodyView.setVisibility(View.VISIBLE);
        starRatingView.setVisibility(View.VISIBLE);
        advertiserView.setVisibility(View.VISIBLE);
        storeView.setVisibility(View.GONE);
        priceView.setVisibility(View.GONE);
        // Called last, after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the whole task is sent to the background as well as
        // this activity being finished.
        moveTaskToBack(true);
        finish();
        overridePendingTransition(R.anim.exit_slide_in_left, R.anim.exit_slide_out_right);
    }
}
