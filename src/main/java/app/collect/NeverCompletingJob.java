/*
 * Job that always reports itself active and has no parent frame. resume and fail each call a
 * Failures helper and then throw, so neither returns normally.
 */
package app.collect;

import failures.Failures;
import frames.CallFrame;
import jobs.BaseJob;

public class NeverCompletingJob<T> extends BaseJob<T> implements CallFrame {
    @Override // frames.CallFrame
    public final CallFrame getParent() {
        return null;
    }

    @Override // jobs.BaseJob
    public final boolean isActive() {
        return true;
    }

    @Override // jobs.BaseJob
    public void resume(Object value) {
        Failures.throwFailure(value);
        throw null;
    }

    @Override // jobs.BaseJob
    public void fail(Object value) {
        Failures.throwError();
        throw null;
    }
}
