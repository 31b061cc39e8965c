package shared;

/**
 * Base of the collection helpers.
 */
public abstract class CollectionsBase {
}
