// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package q1;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors for a media address. */
public interface m_2 {
    h_2[] e(Uri uri, Map responseHeaders);
}
