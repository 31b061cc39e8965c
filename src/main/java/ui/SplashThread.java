/*
 * Thread that sleeps two seconds, then on the UI thread opens the dashboard and finishes the
 * splash; an interrupt during the sleep skips both.
 */
package ui;

import android.app.Activity;
import android.content.Intent;

import com.NorvoRio.SamsungS21Ringtones.activities.SecondActivity;

/**
 * Waits out the splash, then opens the dashboard and closes the splash.
 */
public class SplashThread extends Thread {
    /**
     * ScreenTask divides this by 100, so the splash bar moves one step every 20 ms.
     */
    public static final long SPLASH_MILLIS = 2000;

    private final Activity activity;

    public SplashThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, SecondActivity.class));
            activity.finish();
        });
    }
}
