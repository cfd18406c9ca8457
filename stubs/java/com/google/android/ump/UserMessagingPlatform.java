// Stand-in for the User Messaging Platform's UserMessagingPlatform: holds the consent state.
// A user is outside the EEA (consent NOT_REQUIRED, no form) unless a test calls
// setEeaUserForTesting(true); an EEA user has a form available and needs consent (REQUIRED) until
// a shown form is dismissed, which makes the status OBTAINED. The state is static, so later
// getConsentInformation calls see it.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    private static boolean eeaUser;
    private static boolean consentObtained;

    private UserMessagingPlatform() {
    }

    /**
     * Only tests call this: true makes the user an EEA user who has not consented yet, false
     * restores the default (not in the EEA). Either way any consent obtained so far is forgotten.
     */
    public static void setEeaUserForTesting(boolean eea) {
        eeaUser = eea;
        consentObtained = false;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Loads the consent form; there is one only for an EEA user. The result is posted to the main looper. */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener successListener,
            final OnConsentFormLoadFailureListener failureListener) {
        // This stub needs no earlier requestConsentInfoUpdate; the SDK requires one.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (eeaUser) {
                    successListener.onConsentFormLoadSuccess(new ConsentForm());
                } else {
                    failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built"));
                }
            }
        });
    }

    static int consentStatus() {
        if (!eeaUser) {
            return ConsentInformation.ConsentStatus.NOT_REQUIRED;
        }
        return consentObtained ? ConsentInformation.ConsentStatus.OBTAINED : ConsentInformation.ConsentStatus.REQUIRED;
    }

    static void setConsentObtained() {
        consentObtained = true;
    }

    public interface OnConsentFormLoadSuccessListener {

        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {

        void onConsentFormLoadFailure(FormError formError);
    }
}
