// Stand-in for the Google Mobile Ads SDK's VideoController: the video state of a native ad. The
// stand-in's ads carry no video, so it only keeps the mute state and the callbacks.
package com.google.android.gms.ads;

public final class VideoController {

    private boolean muted;
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public VideoController() {
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
