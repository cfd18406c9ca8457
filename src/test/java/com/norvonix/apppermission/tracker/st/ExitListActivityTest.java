/*
 * Checks the exit screen Exit_ListActivity: Yes and No, and whether the native ad panel ad_layout
 * appears. That depends on the recorded installer package and on the FastSave flags EEA_USER,
 * ADS_CONSENT_SET and REMOVE_ADS. launch records the installer before the activity is built, so it
 * is already in place when the screen starts. It then drains the main looper so work posted during
 * startup has run before views are read.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rb.exit.nativelibrary.Exit_ListActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitListActivityTest {

    private Exit_ListActivity launch(String installer) {
        Context context = RuntimeEnvironment.getApplication();
        // The installer is recorded for the app's own package; launch(null) records none.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), installer);
        Exit_ListActivity activity = Robolectric.buildActivity(Exit_ListActivity.class).setup().get();
        // Runs everything queued on the main looper, including work the screen posts while it sets
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void yesLeavesTheAppAndNoClosesTheScreen() {
        Exit_ListActivity activity = launch(null);
        activity.findViewById(R.id.app_exit_btn_yes).performClick();
        // Yes both finishes the screen and moves the task to the back, which leaves the app.
        assertTrue(activity.isFinishing() && shadowOf(activity).isTaskMovedToBack());

        // A second instance is needed because the first one is already finishing.
        activity = launch(null);
        activity.findViewById(R.id.app_exit_btn_no).performClick();
        assertTrue(activity.isFinishing());
        // No only finishes the screen; the task stays in front.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void nativeAdShowsForPlayStoreUserWithConsent() {
        FastSave.getInstance().saveBoolean("EEA_USER", true);
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
        // com.android.vending is the Play Store installer package; here it is combined with both
        // flags set and REMOVE_ADS unset.
        Exit_ListActivity activity = launch("com.android.vending");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((ViewGroup) activity.findViewById(R.id.native_ad_layout)).getChildAt(0);
        // The ad view's headline must hold the loaded ad's text, which shows the ad was bound into
        // the view and not just made visible.
        assertEquals("Stand-in native ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void nativeAdHiddenByFlags() {
        // Flags build up across the three launches. First a non-Play installer. Next a Play
        // install with EEA_USER but no consent. Last, consent given but REMOVE_ADS set. Each case
        // keeps the panel GONE.
        assertEquals(View.GONE, launch("com.example.other.store").findViewById(R.id.ad_layout).getVisibility());
        FastSave.getInstance().saveBoolean("EEA_USER", true);
        assertEquals(View.GONE, launch("com.android.vending").findViewById(R.id.ad_layout).getVisibility());
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        assertEquals(View.GONE, launch("com.android.vending").findViewById(R.id.ad_layout).getVisibility());
    }
}
