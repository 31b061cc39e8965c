// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package b3;

/** A set of event flags. */
public final class i_2 {
}
