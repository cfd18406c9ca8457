package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    // The AppOpenManager that the Application created at start-up reacts to the process
    // lifecycle; the test plays the app going to the background and coming back. (Managers of
    // earlier tests' Applications stay registered with the JVM-wide ProcessLifecycleOwner.)
    private int adsShownOnReturn(boolean showOpenAd) {
        // An activity is set up before the lifecycle events are played.
        Robolectric.buildActivity(Activity.class).setup();
        EUGeneralHelper.is_show_open_ad = showOpenAd;
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_STOP then ON_START plays a return from the background; the order matters.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Runs the posted main-looper work, so the reaction has happened before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reset, so later tests start with the flag off.
        EUGeneralHelper.is_show_open_ad = false;
        int shown = 0;
        // Counts log lines, not managers; those of earlier Applications may log too, hence > 0
        // rather than 1.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            shown += item.msg.equals("App open ad shown") ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void appOpenAdShownOnReturnToForeground() {
        assertTrue(adsShownOnReturn(true) > 0);
    }

    @Test
    public void noAppOpenAdWhileScreenDisallowsIt() {
        assertEquals(0, adsShownOnReturn(false));
    }
}
