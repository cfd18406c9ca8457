/*
 * Robolectric tests of SplashOpenAdActivity under four conditions: offline, online, EEA user and
 * purchased. In each test, runSplashToStartScreen builds the splash, runs its queued work, and
 * requires that StartActivity was launched and the splash is finishing. The test then checks the
 * FastSave flags and the static EUGeneralHelper.is_ad_closed value that the run left behind.
 * tearDown resets the two static switches the tests change.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class SplashOpenAdActivityTest {

    @After
    public void tearDown() {
        // Static settings outlive a test in the same run, so each test starts as non-EEA and not
        // purchased.
        UserMessagingPlatform.setEeaUserForTesting(false);
        FireBaseInitializeApp.ad_purchased = false;
    }

    /** Runs the splash's timers; it must have opened StartActivity and finished. */
    private void runSplashToStartScreen() {
        SplashOpenAdActivity splash = Robolectric.buildActivity(SplashOpenAdActivity.class).setup().get();
        // Ten seconds of fake main-looper time runs every task the splash posted or delayed within
        // that span.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Defaults to false, so a key that was never written reads the same as a stored false.
     */
    private boolean saved(String key) {
        return FastSave.getInstance().getBoolean(key, false);
    }

    @Test
    public void offlineOpensStartScreenWithoutAds() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes code that checks getActiveNetworkInfo see the device as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        runSplashToStartScreen();
        assertTrue(EUGeneralHelper.is_ad_closed);
    }

    @Test
    public void onlineShowsAppOpenAdThenStartScreen() {
        runSplashToStartScreen();
        // By saved's default this also passes when EEA_USER was never written.
        assertFalse(saved("EEA_USER"));
        assertFalse(EUGeneralHelper.is_ad_closed);
    }

    @Test
    public void eeaUserGivesConsentInTheFormThenSeesAppOpenAd() {
        UserMessagingPlatform.setEeaUserForTesting(true);
        runSplashToStartScreen();
        assertTrue(saved("EEA_USER"));
        assertTrue(saved("ADS_CONSENT_SET"));
        assertFalse(EUGeneralHelper.is_ad_closed);
        // after Deactivate the consent is still obtained: the splash goes on without the form
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", false);
        // A new splash is built, so the whole flow runs again with ADS_CONSENT_SET cleared.
        runSplashToStartScreen();
    }

    @Test
    public void purchaseSkipsAds() {
        // Set before the activity is built; tearDown sets it back to false.
        FireBaseInitializeApp.ad_purchased = true;
        runSplashToStartScreen();
        assertTrue(saved("REMOVE_ADS"));
        assertTrue(EUGeneralHelper.is_ad_closed);
    }
}
