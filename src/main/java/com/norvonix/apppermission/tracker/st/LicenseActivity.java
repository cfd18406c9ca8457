/*
 * Shows open-source notices in a WebView. SetView opens a loading dialog and configures the
 * WebView, then GetLicenseText parses the raw notices XML, appends the licenses library's own
 * notice, renders HTML styled by the core_theme string and loads it inline. The WebViewClient
 * keeps followed links inside the same view and dismisses the dialog once a page finishes at full
 * progress. The screen sets is_show_open_ad false on entry and true again when back is pressed.
 */
package com.norvonix.apppermission.tracker.st;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

public class LicenseActivity extends AppCompatActivity {

    protected WebView license_web_view;

    private Integer mRawNoticesId;

    String dialog_message = "Fetching License";
    /**
     * Static, so a newer instance overwrites them and DismissLoadingDialog only reaches the most
     * recently shown dialog.
     */
    private static Dialog loading_dialog;
    private static TextView loading_dialog_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetView();
    }

    private void SetView() {
        setContentView(R.layout.activity_license);

        EUGeneralHelper.is_show_open_ad = false;

        // Shown before any content is loaded so it covers the time until onPageFinished dismisses
        // it.
        ShowLoadingDialog(dialog_message);

        license_web_view = findViewById(R.id.license_web_view);
        license_web_view.setWebViewClient(new MyWebViewClient());
        // Passing true clears disk files as well as the memory cache.
        license_web_view.clearCache(true);
        license_web_view.getSettings().setUseWideViewPort(false);
        license_web_view.getSettings().setLoadWithOverviewMode(true);
        license_web_view.getSettings().setSupportZoom(true);
        license_web_view.getSettings().setBuiltInZoomControls(true);

        GetLicenseText();
    }

    private void GetLicenseText() {


        mRawNoticesId = R.raw.notices;
        final Notices notices = getNotices(this, mRawNoticesId);

        final String licensesText = getLicensesText(this, notices, false, true, getResources().getString(R.string.core_theme));
        license_web_view.loadDataWithBaseURL(null, licensesText, "text/html", "utf-8", null);

    }

    private static Notices getNotices(final Context context, @RawRes final int rawNoticesId) {
        try {
            final Resources resources = context.getResources();
            // Rejects ids from other resource folders, such as a layout; this exception and any
            // parse error leave through the catch below wrapped in an IllegalStateException, which
            // GetLicenseText does not catch.
            if (!"raw".equals(resources.getResourceTypeName(rawNoticesId))) {
                throw new IllegalStateException("not a raw resource");
            }
            final InputStream noticesRawResourceInputStream = resources.openRawResource(rawNoticesId);
            return NoticesXmlParser.parse(noticesRawResourceInputStream);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String getLicensesText(final Context context, final Notices notices, final boolean showFullLicenseText, final boolean includeOwnLicense, final String style) {
        try {
            if (includeOwnLicense) {
                // Adds to the passed Notices object itself, so calling this twice with the same
                // object lists the library notice twice.
                notices.getNotices().add(LicensesDialog.LICENSES_DIALOG_NOTICE);
            }
            // With showFullLicenseText false each notice is rendered without its full license
            // text.
            return NoticesHtmlBuilder.create(context).setShowFullLicenseText(showFullLicenseText).setNotices(notices).setStyle(style).build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }


    private class MyWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps followed links in this WebView
            // rather than handing them to the system.
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            // onPageFinished can run while progress is below 100; the dialog is dismissed only
            // when progress reads exactly 100 and otherwise stays up.
            if (license_web_view.getProgress() == 100) {
                DismissLoadingDialog();

            }

        }
    }

    private void ShowLoadingDialog(@Nullable String dialog_message) {

        loading_dialog = new Dialog(LicenseActivity.this, R.style.TransparentBackground);
        loading_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading_dialog.setContentView(R.layout.dialog_loading);

        loading_dialog_message = loading_dialog.findViewById(R.id.dialog_loading_txt_message);

        loading_dialog_message.setText(dialog_message);

        loading_dialog.show();
    }

    private void DismissLoadingDialog() {

        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }

    }


    /**
     * Does not call super; BackScreen finishes the activity itself with no exit animation.
     */
    public void onBackPressed() {
        BackScreen();
    }

    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }


}
