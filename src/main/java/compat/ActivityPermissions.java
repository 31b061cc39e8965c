package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityPermissions {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
