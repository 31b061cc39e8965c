// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package b3;

public interface e_2 {
    void accept(Object value);
}
