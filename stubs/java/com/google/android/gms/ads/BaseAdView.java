// Stand-in for the Google Mobile Ads SDK's BaseAdView: the banner view shared by AdView and
// AdManagerAdView. A load with a unit id fills the view to the banner's height; a load without
// one leaves it empty and not loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // A missing unit id or size leaves it empty here; the SDK throws instead.
        loaded = adUnitId != null && adUnitId.length() > 0 && adSize != null;
        setMinimumHeight(loaded ? adSize.getHeightInPixels(getContext()) : 0);
        requestLayout();
    }
}
