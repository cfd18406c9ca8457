// Stand-in for the User Messaging Platform's ConsentForm: showing it stands for the user giving
// consent, so the dismissal (with no error) is posted to the main looper and the consent status
// becomes OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {

    ConsentForm() {
    }

    public void show(Activity activity, final OnConsentFormDismissedListener dismissedListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UserMessagingPlatform.setConsentObtained();
                dismissedListener.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
