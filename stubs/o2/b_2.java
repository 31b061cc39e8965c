// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package o2;

/** A decoder of output buffers. */
public class b_2 extends n1.i_2 {
    public b_2(n1.h_2[] freeBuffers) {
        super(freeBuffers);
    }
}
