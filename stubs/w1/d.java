// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package w1;

/** An extractor with flags. */
public final class d implements q1.h_2 {
    public final int a;

    public d(int flags) {
        this.a = flags;
    }
}
