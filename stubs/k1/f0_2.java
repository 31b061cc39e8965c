// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package k1;

/** A media format, by its MIME type. */
public class f0_2 {
    public final String a;

    public f0_2(String mimeType) {
        this.a = mimeType;
    }
}
