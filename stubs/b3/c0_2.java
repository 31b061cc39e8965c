// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package b3;

/** The SDK level the app runs on. */
public final class c0_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
