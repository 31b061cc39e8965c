// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package n1;

/** A decoder: its lock, its free output buffers and their count. */
public class i_2 {
    public final Object b = new Object();
    public final h_2[] f;
    public int h;

    public i_2(h_2[] freeBuffers) {
        this.f = freeBuffers;
    }

    /** Hands the free buffers on to the decoding thread that waits on the lock; b must be held. */
    public void g() {
        b.notifyAll();
    }
}
