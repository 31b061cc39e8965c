package core;

/**
 * What a component promises.
 */
public interface ComponentContract {
}
