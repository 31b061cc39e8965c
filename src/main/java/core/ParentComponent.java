package core;

/**
 * Base class of the app's components.
 */
public abstract class ParentComponent {
}
