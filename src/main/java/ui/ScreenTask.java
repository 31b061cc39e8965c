package ui;

import android.app.Activity;

import com.NorvoRio.SamsungS21Ringtones.activities.StartActivity;

/**
 * Work that the screens hand to a thread or a handler; kind picks it. Kind 4 fills the splash's
 * progress view while the splash waits; kind 5 finishes the activity it was given.
 */
public final class ScreenTask implements Runnable {
    private final Object target;
    private final int kind;

    public ScreenTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((Activity) target).finish();
            return;
        }
        StartActivity activity = (StartActivity) target;
        for (int progress = 1; progress <= 100; progress++) {
            try {
                Thread.sleep(SplashThread.SPLASH_MILLIS / 100);
            } catch (InterruptedException e) {
                return;
            }
            int shown = progress;
            activity.runOnUiThread(() -> activity.progressBar.setProgress(shown));
        }
    }
}
