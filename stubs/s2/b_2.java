// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package s2;

/** A span type. */
public class b_2 {
}
