// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package h2;

public final class g_2 {
    public interface a_2 {
        boolean b(int first, int second, int third, int fourth, int fifth);
    }
}
