/*
 * Growable array of atomically accessed slots. A read past the end returns null instead of
 * throwing. A write past the end copies the current slots into a larger array, stores the value,
 * and publishes the new array through the volatile field.
 */
package app.collect;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray<T> {

    private volatile AtomicReferenceArray<T> array;

    public ResizableArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int capacity() {
        return this.array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> current = this.array;
        // Only the upper bound is checked; a negative index still throws from
        // AtomicReferenceArray.
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, T value) {
        AtomicReferenceArray<T> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // grow to at least twice the current length
        int newLength = index + 1;
        int doubledLength = length * 2;
        // With length 4 and index 5, the needed size is 6 and the doubled size is 8, so the new
        // length is 8. With index 20 the result is 21.
        if (newLength < doubledLength) {
            newLength = doubledLength;
        }
        AtomicReferenceArray<T> grown = new AtomicReferenceArray<>(newLength);
        for (int i = 0; i < length; i++) {
            grown.set(i, current.get(i));
        }
        grown.set(index, value);
        this.array = grown;
    }
}
