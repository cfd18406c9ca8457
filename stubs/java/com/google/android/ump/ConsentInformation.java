// Stand-in for the User Messaging Platform's ConsentInformation: reads the consent state kept by
// UserMessagingPlatform. requestConsentInfoUpdate posts success to the main looper, or failure
// when the device has no network connection.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private final Context context;

    ConsentInformation(Context context) {
        this.context = context;
    }

    /**
     * The User Messaging Platform asks its server for the user's consent state, but this stub
     * ignores the activity and parameters and decides success only from whether a network is
     * connected.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            final OnConsentInfoUpdateSuccessListener successListener,
            final OnConsentInfoUpdateFailureListener failureListener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    successListener.onConsentInfoUpdateSuccess();
                } else {
                    failureListener.onConsentInfoUpdateFailure(new FormError(2, "No network connection"));
                }
            }
        });
    }

    public int getConsentStatus() {
        return UserMessagingPlatform.consentStatus();
    }

    public boolean isConsentFormAvailable() {
        return UserMessagingPlatform.consentStatus() != ConsentStatus.NOT_REQUIRED;
    }

    public static final class ConsentStatus {

        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }
}
