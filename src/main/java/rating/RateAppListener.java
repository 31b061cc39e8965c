package rating;

import android.app.Activity;
import android.content.Context;

import i1.d;
import ui.RateAppClickListener;

/**
 * The rate prompt's Yes: the prompt is not shown again, and the app's store page opens.
 */
public class RateAppListener implements d.c_2 {
    private final Activity activity;

    public RateAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void c(d dialog) {
        dialog.b();
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("valide", true).apply();
        new RateAppClickListener(activity).onClick(null);
    }
}
