// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package b2;

public final class p_2 {
    /** Scores a codec: the higher, the more it is preferred. */
    public interface f_2 {
        int f(Object codecInfo);
    }

    /** Thrown when the codecs cannot be queried. */
    public static class b_2 extends Exception {
    }
}
