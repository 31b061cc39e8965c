package execution;

/**
 * The scope that work runs in.
 */
public interface ExecutionScope {
}
