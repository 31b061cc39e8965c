// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package q1;

/** An extractor. */
public interface h_2 {
}
