// Stand-in for the Google Mobile Ads SDK's (older) formats.NativeAd: only its Image type, the
// kind of a native ad's icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
