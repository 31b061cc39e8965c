package frames;

/**
 * A frame of a suspended call, linked to the frame that called it.
 */
public interface CallFrame {
    CallFrame getParent();
}
