package app.collect2;

/**
 * Elements that IterableLists.copyToList walks through iterator().
 */
public interface ElementIterable extends Iterable {
}
