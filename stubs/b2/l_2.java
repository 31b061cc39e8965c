// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package b2;

import k1.f0_2;

/** A codec: its name and the MIME type it decodes. */
public class l_2 {
    public final String a;
    public final String b;

    public l_2(String name, String mimeType) {
        this.a = name;
        this.b = mimeType;
    }

    /** Whether this codec takes the format; the query fails for a format without a MIME type. */
    public boolean f(f0_2 format) throws p_2.b_2 {
        if (format.a == null) {
            throw new p_2.b_2();
        }
        return format.a.equals(b);
    }
}
