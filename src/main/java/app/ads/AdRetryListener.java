/*
 * Reloads MainActivity's static interstitial ad in response to its ad events, keeping the retry
 * count and display counter in fields of the given activity. Load failures schedule AdLoadRunnable
 * after a growing delay, a successful load resets the retry count, and a display failure reloads
 * at once.
 */
package app.ads;

import android.os.Handler;

import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class AdRetryListener implements MaxAdListener {
    public final MainActivity activity;
    public AdRetryListener(MainActivity activity) { this.activity = activity; }
    @Override public final void onAdHidden(MaxAd ad) {
        if (activity.counter < 1) {MainActivity.interstitialAd.loadAd();}
    }
    @Override public final void onAdClicked(MaxAd ad) { activity.counter++; }
    @Override public final void onAdDisplayed(MaxAd ad) { activity.counter++; }
    @Override public final void onAdLoaded(MaxAd ad) { activity.retryAttempt = 0; }
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) { MainActivity.interstitialAd.loadAd(); }
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        int retryAttempt = ++activity.retryAttempt;
        // The delay doubles with each attempt and is capped at 2^6 seconds: attempt 1 waits 2 s,
        // attempt 3 waits 8 s, and attempt 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        new Handler().postDelayed(AdLoadRunnable.LOADER, delayMillis);
    }
}
