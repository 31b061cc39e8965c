// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package i4;

public interface g_2 {
    boolean apply(Object value);
}
