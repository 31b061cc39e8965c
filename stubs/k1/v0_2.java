// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package k1;

/** A player. */
public interface v0_2 {
    /** A player listener. */
    interface b_2 {
        default void onEvents(v0_2 player, c_2 events) {
        }

        default void onSeekProcessed() {
        }

        default void onMediaMetadataChanged(j0_2 metadata) {
        }
    }

    /** The events that happened together. */
    final class c_2 {
        public final b3.i_2 a;

        public c_2(b3.i_2 flags) {
            this.a = flags;
        }
    }
}
