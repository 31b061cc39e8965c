// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package q1;

/** Extractor flags. */
public final class l_2 {
    public static int a;
}
