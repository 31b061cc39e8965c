package app.collect;

import android.support.v4.media.b_2;

/**
 * Holder for one ListNode; toString prints it as Removed[node].
 */
public final class Removed {
    public final ListNode node;

    public Removed(ListNode node) {
        this.node = node;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = b_2.f("Removed[");
        builder.append(this.node);
        builder.append(']');
        return builder.toString();
    }
}
