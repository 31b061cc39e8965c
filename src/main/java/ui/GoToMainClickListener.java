/*
 * Click handler that opens the song list, MainActivity, using the activity it was built with as
 * the context that starts it.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;

/**
 * Opens the song list.
 */
public class GoToMainClickListener implements View.OnClickListener {
    private final Activity activity;

    public GoToMainClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
