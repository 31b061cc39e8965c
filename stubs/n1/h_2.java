// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package n1;

/** A buffer with its flags. */
public class h_2 {
    public int a;

    /** Takes back a buffer that was used. */
    public interface a_2 {
        void e(h_2 buffer);
    }
}
