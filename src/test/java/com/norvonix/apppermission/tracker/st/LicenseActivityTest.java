/*
 * Opens LicenseActivity and checks that its loading dialog is showing with its message. It also
 * checks that the WebView was given HTML listing three library notices with pre-wrap styling.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    @Test
    public void licencePageShowsNoticesAsHtmlBehindLoadingDialog() {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        // The loading dialog is the latest one because it opens during setup().
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Fetching License", ((TextView) loading.findViewById(R.id.dialog_loading_txt_message)).getText().toString());
        // The static open-ad flag reads false while the license screen is up.
        assertFalse(EUGeneralHelper.is_show_open_ad);

        WebView webView = activity.findViewById(R.id.license_web_view);
        // Reads the data of the most recent loadDataWithBaseURL call on the WebView.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("AndroidX AppCompat") && html.contains("Lottie for Android") && html.contains("LicensesDialog"));
        // pre-wrap is the CSS white-space value that keeps the line breaks and spacing of the
        // notice text.
        assertTrue(html.contains("pre-wrap"));
    }
}
