package app.coroutines.job

import app.heap.DispatchedContinuation
import errors.FatalCoroutineError
import java.util.concurrent.CancellationException
import keys.AdManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import results.ActivityEventNames
import scheduling.Task
import scheduling.TaskContext
import support.AdCallbacks
import threading.AppConfig

/**
 * Dispatched coroutine task.
 */
@Suppress("LeakingThis", "PrivatePropertyName")
public abstract class DispatchedTask<in T>(@JvmField public var resumeMode: Int) :
    Task(0, TaskContext.NON_BLOCKING) {
    /**
     * Called when the job of this task was cancelled, with the state taken by [takeState]
     * and the cancellation [cause].
     */
    public abstract fun cancelResult(state: Any?, cause: CancellationException?)

    public abstract val delegate: Continuation<T?>

    /**
     * Returns the cause when [state] is [CompletedExceptionally], else null.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Takes the result of a completed task.
     */
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Called from [run] to take the state to resume with.
     */
    public abstract fun takeState(): Any?

    override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val threadContext = continuation.context
            val oldValue = AppConfig.updateThreadContext(threadContext, countOrElement)
            val undispatchedCompletion = if (oldValue !== AppConfig.NO_THREAD_ELEMENTS) {
                ActivityEventNames.updateUndispatchedCompletion(continuation, threadContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[AdManager.jobKey] else null
                if (job != null && !job.isActive) {
                    val cause = (job as JobImpl).getCancellationException()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    AppConfig.restoreThreadContext(threadContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason =
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        AdCallbacks.handleCoroutineException(delegate.context, FatalCoroutineError(reason, cause!!))
    }
}
