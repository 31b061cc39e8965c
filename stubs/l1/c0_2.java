// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package l1;

/** An analytics listener. */
public interface c0_2 {
    void onSeekProcessed();
}
