/*
 * Shows each native ad loaded for MainActivity in the given container, replacing whatever the
 * container held before. The activity's previous ad, if there is one, is destroyed through its
 * nativeAdLoader before the new ad is stored, so only the latest ad is kept. Clicks and load
 * failures are ignored.
 */
package app.ads;

import android.widget.FrameLayout;

import com.NorvoRio.SamsungS21.R;
import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MainNativeAdListener extends MaxNativeAdListener {
    public final MainActivity activity; public final FrameLayout container;
    public MainNativeAdListener(MainActivity activity, FrameLayout container) { super(); this.activity = activity; this.container = container; }
    @Override public final void onNativeAdClicked(MaxAd ad) {  }
    @Override public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (activity.nativeAd != null) { activity.nativeAdLoader.destroy(activity.nativeAd); }
        activity.nativeAd = ad;
        container.removeAllViews();
        container.addView(nativeAdView);
        // These ids are looked up across the activity's whole view tree after the new ad view has
        // been added to it.
        activity.findViewById(R.id.body_text_view).setSelected(true);
        activity.findViewById(R.id.title_text_view).setSelected(true);
    }
    @Override public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {  }
}
