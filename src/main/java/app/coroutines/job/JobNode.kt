/*
 * Represents a handler registered on a JobImpl that can detach itself. dispose reads the job's
 * current state and either unlinks this node from the job's node list or, when this node is the
 * job's whole state, swaps that state for an empty active marker. Both paths retry with
 * compare-and-set, so concurrent removals and state changes are tolerated.
 */
package app.coroutines.job

import app.heap.LockFreeLinkedListNode
import app.heap.Removed
import support.AdCallbacks

/**
 * List node that belongs to a [JobImpl] and takes itself out of it on [dispose].
 */
abstract class JobNode : LockFreeLinkedListNode(), ChildHandle, Incomplete, (Throwable?) -> Unit {
    /**
     * Must be assigned before dispose, parent or toString is used, because reading an unset
     * lateinit property throws.
     */
    lateinit var job: JobImpl

    final override fun getList(): NodeList? = null
    final override fun dispose() {
        val job = this.job
        while (true) {
            val state = job.state
            if (state !is JobNode) {
                // The node sits in a list: mark it as removed there unless that already happened
                if (state is Incomplete && state.getList() != null) {
                    while (true) {
                        val next = this.next
                        // A next that is already Removed, or that points back to this node, ends
                        // the attempt without any change.
                        if (next is Removed) return
                        if (next === this) return
                        next as LockFreeLinkedListNode
                        // The Removed wrapper is stored on next itself, so repeated attempts
                        // against the same next reuse one wrapper.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            LockFreeLinkedListNode.removedRefUpdater.lazySet(next, removed)
                        }
                        var swapped: Boolean
                        // Retries only while this.next still equals next; if another thread
                        // changed it, the outer loop reads the new next.
                        do {
                            swapped = LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)
                        } while (!swapped && LockFreeLinkedListNode.nextUpdater.get(this) === next)
                        if (swapped) {
                            next.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            // A different node as the job's state means this node is not what the state holds, so
            // there is nothing to remove.
            if (state !== this) return
            // The job holds only this node: reset its state to empty
            var reset = false
            // If the state moves away from this node during the retries, the outer loop re-reads
            // it and may take the list path instead.
            do {
                if (JobImpl.stateUpdater.compareAndSet(job, state, AdCallbacks.EMPTY_ACTIVE)) {
                    reset = true
                    break
                }
            } while (JobImpl.stateUpdater.get(job) === state)
            if (reset) return
        }
    }

    final override val isActive: Boolean get() = true
    open val parent: Job? get() = job

    override fun toString(): String = "${javaClass.simpleName}@${Strings.hashHex(this)}[job@${Strings.hashHex(job)}]"
    abstract fun onCancelled(cause: Throwable?)
}
