// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package k2;

/** A resource that is freed by release(). */
public interface y {
    void release();

    final class b_2 {
        public final y b;

        public b_2(y resource) {
            this.b = resource;
        }
    }
}
