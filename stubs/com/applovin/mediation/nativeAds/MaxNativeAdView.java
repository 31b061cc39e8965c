// Stand-in for the ad SDK's native ad view: a frame holding the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        if (binder != null) {
            LayoutInflater.from(context).inflate(binder.layoutId, this, true);
        }
    }
}
