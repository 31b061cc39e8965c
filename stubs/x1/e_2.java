// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package x1;

/** An extractor. */
public final class e_2 implements q1.h_2 {
}
