/*
 * Checks ConsentActivity under Robolectric. With default flags it adds an AdView and shows the ad
 * area, and a saved REMOVE_ADS hides that area. The deactivate button resets three saved flags and
 * starts SplashOpenAdActivity in a cleared task.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {

    @Test
    public void bannerOrHiddenByTheSavedFlags() {
        ConsentActivity shown = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        assertTrue(((FrameLayout) shown.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ad_layout).getVisibility());

        // Saved before the second activity is built, because the flag takes effect during setup.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        ConsentActivity hidden = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.ad_layout).getVisibility());
        // each resume reads the publisher id under its key, which stays the same
        assertEquals("pub_id_code", EUGeneralHelper.pub_id_code);
    }

    @Test
    public void deactivateClearsTheFlagsAndRestartsSplash() {
        // All three flags are set true first, so the checks below show each one being written as
        // false.
        for (String key : new String[]{"REMOVE_ADS", "SHOW_NON_PERSONALIZE_ADS", "ADS_CONSENT_SET"}) {
            FastSave.getInstance().saveBoolean(key, true);
        }
        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        activity.findViewById(R.id.btn_deactivate).performClick();
        for (String key : new String[]{"REMOVE_ADS", "SHOW_NON_PERSONALIZE_ADS", "ADS_CONSENT_SET"}) {
            // With a default of true, a removed key would also fail, so only a stored false
            // passes.
            assertFalse(key, FastSave.getInstance().getBoolean(key, true));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashOpenAdActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing task, so the splash screen starts fresh.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
