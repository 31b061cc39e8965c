package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

import checks.NullChecks;

public final class BundleBinderKt {
    /**
     * Rejects a null bundle or key; a null binder is passed through to the bundle.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder iBinder) {
        NullChecks.checkParameterNotNull(bundle, "bundle");
        NullChecks.checkParameterNotNull(key, "key");
        bundle.putBinder(key, iBinder);
    }
}
