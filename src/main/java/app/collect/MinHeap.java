/*
 * Array-backed binary min-heap whose elements track their own slot and owning heap, so an element
 * can be removed from any position in logarithmic time. add appends at the end and sifts up.
 * removeAt swaps the target with the last element, then moves that element up or down until order
 * holds again. poll removes the root while holding the heap's monitor. swap keeps each node's
 * stored index equal to its array slot, which removeAt relies on when given an index read from a
 * node. add and removeAt take no lock themselves.
 */
package app.collect;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public class MinHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Count of live elements, and every slot at or past it is null. It is volatile so isEmpty
     * reads the latest count without locking.
     */
    private volatile int _size = 0;

    public T[] items;

    public final void siftUp(int index) {
        while (index > 0) {
            T[] nodes = this.items;
            Intrinsics.checkNotNull(nodes);
            // Slots 5 and 6 both have parent (5-1)/2 = (6-1)/2 = 2.
            int parent = (index - 1) / 2;
            T parentNode = nodes[parent];
            Intrinsics.checkNotNull(parentNode);
            T node = nodes[index];
            Intrinsics.checkNotNull(node);
            // Stops as soon as the parent is not greater, so equal keys never swap.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int first, int second) {
        T[] nodes = this.items;
        Intrinsics.checkNotNull(nodes);
        T secondNode = nodes[second];
        Intrinsics.checkNotNull(secondNode);
        T firstNode = nodes[first];
        Intrinsics.checkNotNull(firstNode);
        nodes[first] = secondNode;
        nodes[second] = firstNode;
        // Keeps each node's stored index equal to its new slot.
        secondNode.setIndex(first);
        firstNode.setIndex(second);
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final T peek() {
        T[] nodes = this.items;
        if (nodes == null) {
            return null;
        }
        // The root is the smallest element. This is null if the array was never allocated or the
        // heap has been emptied, because removeAt clears each vacated slot.
        return nodes[0];
    }

    public final T poll() {
        T removed;
        synchronized (this) {
            removed = this._size > 0 ? removeAt(0) : null;
        }
        return removed;
    }

    public final T removeAt(int index) {
        T[] nodes = this.items;
        Intrinsics.checkNotNull(nodes);
        // Shrinks the count first, so the last element's slot becomes the one to vacate. For
        // example, removing index 0 from a heap of 3 swaps slots 0 and 2 and leaves _size at 2.
        int last = this._size - 1;
        this._size = last;
        // When the target is already last, nothing needs reordering.
        if (index < last) {
            swap(index, last);
            // the moved node either rises towards the root or sinks towards the leaves
            siftDown:
            {
                int parent = (index - 1) / 2;
                if (index > 0) {
                    T node = nodes[index];
                    Intrinsics.checkNotNull(node);
                    T parentNode = nodes[parent];
                    Intrinsics.checkNotNull(parentNode);
                    // When a non-root element is removed, the node moved in from the end can be
                    // smaller than its new parent; it then only rises and never needs to sink.
                    if (node.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break siftDown;
                    }
                }
                while (true) {
                    int child = (index * 2) + 1;
                    // The left child of slot i is 2i+1. Comparing against the already reduced
                    // _size keeps the removed element, now at the end, out of the sift.
                    if (child >= this._size) {
                        break;
                    }
                    T[] current = this.items;
                    Intrinsics.checkNotNull(current);
                    int rightChild = child + 1;
                    if (rightChild < this._size) {
                        T rightNode = current[rightChild];
                        Intrinsics.checkNotNull(rightNode);
                        T leftNode = current[child];
                        Intrinsics.checkNotNull(leftNode);
                        // Picks the smaller child, so that after the swap the parent is no greater
                        // than both children.
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = rightChild;
                        }
                    }
                    T node = current[index];
                    Intrinsics.checkNotNull(node);
                    T childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // The removed element now sits at slot _size. It is detached from the heap, given index
        // -1, and its slot is cleared.
        T removed = nodes[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        nodes[this._size] = null;
        return removed;
    }

    public final void add(T node) {
        // The owner is set before insertion, and from then on swap keeps the node's index current.
        node.setHeap(this);
        T[] nodes = this.items;
        if (nodes == null) {
            nodes = (T[]) new HeapNode[4];
            this.items = nodes;
        } else if (this._size >= nodes.length) {
            // Doubles capacity when the array is full; a full array of 4 grows to 8.
            Object[] grown = Arrays.copyOf(nodes, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            nodes = (T[]) grown;
            this.items = nodes;
        }
        nodes[this._size] = node;
        node.setIndex(this._size);
        // Sifts up before incrementing the count, since siftUp reads only slots up to the given
        // index.
        siftUp(this._size);
        this._size++;
    }
}
