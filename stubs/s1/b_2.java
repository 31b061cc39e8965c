// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package s1;

/** An extractor. */
public final class b_2 implements q1.h_2 {
}
