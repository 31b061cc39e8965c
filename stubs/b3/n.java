// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package b3;

/** A set of listeners and the events sent to them. */
public final class n {
    public interface a_2 {
        void a(Object listener);
    }

    public interface b_2 {
        void d(Object listener, i_2 flags);
    }
}
