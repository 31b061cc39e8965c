package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
