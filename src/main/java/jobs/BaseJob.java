package jobs;

/**
 * A job that is resumed with a value or failed with one.
 */
public abstract class BaseJob<T> {
    public abstract boolean isActive();

    public abstract void resume(Object value);

    public abstract void fail(Object value);
}
