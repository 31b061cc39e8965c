/*
 * Shared Runnable that reloads MainActivity's static interstitial ad; AdRetryListener posts it
 * after load failures.
 */
package app.ads;

import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;

public final class AdLoadRunnable implements Runnable {
    public static final AdLoadRunnable LOADER = new AdLoadRunnable();
    @Override public final void run() { MainActivity.interstitialAd.loadAd(); }
}
