/*
 * Checks under Robolectric that starting the Application, without launching any activity, has
 * already stored the ad ids and the ad type and has marked the user as a Google Play user.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    // The Application's onCreate has run: the native library's ids are set and saved.
    // (AppOpenManagerTest shows the AppOpenManager it creates at work.)
    @Test
    public void startUpSavesTheNativeLibraryAdIds() {
        // Some values are read back from FastSave under EUGeneralHelper's keys and others straight
        // from its static fields, matching where start-up puts each one.
        FastSave save = FastSave.getInstance();
        assertEquals("stand-in-pub", save.getString(EUGeneralHelper.pub_id_code, null));
        assertEquals("stand-in-app", EUGeneralHelper.ad_mob_app_id);
        assertEquals("stand-in-banner", save.getString(EUGeneralHelper.banner_code, null));
        assertEquals("stand-in-banner-rectangle", EUGeneralHelper.ad_mob_banner_rectangle_ad_id);
        assertEquals("stand-in-interstitial", save.getString(EUGeneralHelper.interstitial_code, null));
        assertEquals("stand-in-native", save.getString(EUGeneralHelper.native_code, null));
        assertEquals("stand-in-app-open", save.getString(EUGeneralHelper.open_code, null));
        assertEquals("", save.getString(EUGeneralHelper.reward_code, null));
        assertEquals("1", save.getString(EUGeneralHelper.adtype, null));
        assertEquals("1", EUGeneralHelper.ad_type);
        assertTrue(FireBaseInitializeApp.IsGooglePlayUser());
    }
}
