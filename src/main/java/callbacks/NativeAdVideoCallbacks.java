package callbacks;

import android.content.Context;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of the exit screen's native ad; nothing to do on them.
 */
public class NativeAdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {

    /**
     * No callback is overridden, so every video event gets the inherited default.
     */
    public NativeAdVideoCallbacks(Context context) {
    }
}
