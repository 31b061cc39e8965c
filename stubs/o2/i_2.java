// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package o2;

/** An output buffer. */
public class i_2 extends n1.h_2 {
    /** Clears the buffer. */
    public void j() {
        a = 0;
    }
}
