/*
 * Lets a heap element record its owning heap and its array slot.
 */
package app.collect;

public interface HeapNode {
    int getIndex();

    MinHeap<?> getHeap();

    void setHeap(MinHeap<?> heap);

    void setIndex(int index);
}
