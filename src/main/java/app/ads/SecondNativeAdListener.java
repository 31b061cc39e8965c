/*
 * Swaps each native ad loaded for SecondActivity into the given container, destroying the
 * activity's earlier ad through its nativeAdLoader before storing the new one. Unlike the other
 * two native listeners, it selects no text views. Clicks and load failures are ignored.
 */
package app.ads;

import android.widget.FrameLayout;

import com.NorvoRio.SamsungS21Ringtones.activities.SecondActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class SecondNativeAdListener extends MaxNativeAdListener {
    public final SecondActivity activity; public final FrameLayout container;
    public SecondNativeAdListener(SecondActivity activity, FrameLayout container) { super(); this.activity = activity; this.container = container; }
    @Override
    public final void onNativeAdClicked(MaxAd ad) {  }
    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Destroying the old ad first means the activity holds at most one loaded ad at a time.
        if (activity.nativeAd != null) { activity.nativeAdLoader.destroy(activity.nativeAd); }
        activity.nativeAd = ad;
        container.removeAllViews();
        container.addView(nativeAdView);
    }
    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {  }
}
