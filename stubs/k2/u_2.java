// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package k2;

public final class u_2 {
    public interface a_2 {
    }
}
