// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package k1;

/** Media metadata. */
public class j0_2 {
}
