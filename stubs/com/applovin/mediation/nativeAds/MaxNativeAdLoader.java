// Stand-in for the ad SDK's native ad loader. With no ad network, a load hands the listener the
// view it was given (or an empty one) with a new ad, so the app places it as it would a real one.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(new MaxNativeAdView(null, context));
    }

    public void loadAd(MaxNativeAdView view) {
        if (listener != null) {
            listener.onNativeAdLoaded(view, new MaxAd());
        }
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
