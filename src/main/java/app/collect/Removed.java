/*
 * Holds a single list node and prints it as Removed[ followed by the node's own string form and ].
 */
package app.collect;

public final class Removed {
    public final ListNode node;

    public Removed(ListNode node) {
        this.node = node;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("Removed[");
        builder.append(this.node);
        builder.append(']');
        return builder.toString();
    }
}
