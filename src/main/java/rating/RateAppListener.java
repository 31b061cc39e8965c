package rating;

import android.app.Activity;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import ui.RateAppClickListener;

/**
 * The rate prompt's Yes: the prompt is not shown again, and the app's store page opens.
 */
public class RateAppListener implements SweetAlertDialog.OnSweetClickListener {
    private final Activity activity;

    public RateAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("valide", true).apply();
        new RateAppClickListener(activity).onClick(null);
    }
}
