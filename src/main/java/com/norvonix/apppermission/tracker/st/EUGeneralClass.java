/*
 * Two static helpers used by the ad code. isOnline reports whether an active network is connected.
 * DoConsentProcess shows a dialog that cannot be cancelled and whose buttons record the user's ad
 * consent in FastSave. AppOpenManager later reads the saved keys ADS_CONSENT_SET and
 * SHOW_NON_PERSONALIZE_ADS before it loads an ad or builds the request.
 */
package com.norvonix.apppermission.tracker.st;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.appizona.yehiahd.fastsave.FastSave;
import com.norvonix.apppermission.tracker.st.databinding.EuConsentCustomBinding;

/**
 * Network check and the EU ad consent dialog.
 */
public class EUGeneralClass {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Asks for consent to personalised ads; the choice is saved, Exit closes the screen, and the
     * learn-more link opens the ad partners' page.
     */
    public static void DoConsentProcess(Context context, final Activity activity) {
        final Dialog consent_dialog = new Dialog(context);
        consent_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        EuConsentCustomBinding binding = EuConsentCustomBinding.inflate(LayoutInflater.from(context));
        consent_dialog.setContentView(binding.getRoot());
        // Not cancellable, so Back or a touch outside cannot close it; the user has to press one
        // of the buttons.
        consent_dialog.setCancelable(false);

        binding.eudialogRelContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue records consent with personalised ads allowed, so non_personalize_ads
                // is false.
                SaveConsent(false);
                consent_dialog.dismiss();
            }
        });
        binding.eudialogRelIrrelevant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This choice records consent with non-personalised ads, which AppOpenManager
                // turns into the npa extra.
                SaveConsent(true);
                consent_dialog.dismiss();
            }
        });
        binding.eudialogLblLearnmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started from the activity; the dialog stays open behind the page.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/technologies/partner-sites")));
            }
        });
        binding.eudialogRelExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit saves nothing, so an EEA user who never chose still gets no app-open ads.
                consent_dialog.dismiss();
                activity.finish();
            }
        });
        consent_dialog.show();
    }

    private static void SaveConsent(boolean non_personalize_ads) {
        // Both keys are written on every choice, so a later choice overwrites an earlier one.
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", non_personalize_ads);
    }
}
