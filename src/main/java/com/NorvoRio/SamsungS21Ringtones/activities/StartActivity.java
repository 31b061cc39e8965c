/*
 * Splash screen that shows a circular progress bar while two background jobs run: a SplashThread
 * and a ScreenTask built with this activity and 4. Both are started in onCreate, and the window is
 * then allowed to extend past the screen edges. The back key is consumed so the user cannot leave
 * during the splash, while other keys get the default handling.
 */
package com.NorvoRio.SamsungS21Ringtones.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.NorvoRio.SamsungS21.R;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

import ui.ScreenTask;
import ui.SplashThread;

public class StartActivity extends AppCompatActivity {

    public static final int defaultState = 0x00000000;

    public CircleProgressbar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Kept in a field so work outside onCreate can reach the bar.
        progressBar = (CircleProgressbar) findViewById(R.id.progressView);
        SplashThread splashThread = new SplashThread(this);

        splashThread.start();


        new Thread(new ScreenTask(this, 4)).start();

        // Let the window extend beyond the screen edges
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default back behaviour never runs
        // on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


}
