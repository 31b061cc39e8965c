/*
 * Holds, for one execution scope, two parallel arrays of values and pending results, both fixed at
 * the size given at construction, plus a mutable int index.
 */
package app.collect;

import execution.ExecutionScope;
import jobs.PendingResult;

public final class Slots {

    public final PendingResult<Object>[] deferreds;
    public int index;

    public final ExecutionScope scope;

    public final Object[] values;

    public Slots(ExecutionScope scope, int size) {
        this.scope = scope;
        this.values = new Object[size];
        this.deferreds = new PendingResult[size];
    }
}
