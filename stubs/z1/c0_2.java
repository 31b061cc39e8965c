// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package z1;

/** An extractor. */
public final class c0_2 implements q1.h_2 {
}
