/*
 * Bundles a ScopeContext with two parallel arrays, values and tasks, each sized to capacity at
 * construction, and a count that starts at zero.
 */
package app.heap;

import app.coroutine.context.ScopeContext;
import app.coroutines.job.JobHandle;

public final class QueueBuffer {
    public final ScopeContext owner;
    public final Object[] values;
    public final JobHandle[] tasks;
    public int count;

    public QueueBuffer(ScopeContext owner, int capacity) {
        this.owner = owner;
        this.values = new Object[capacity];
        this.tasks = new JobHandle[capacity];
    }
}
