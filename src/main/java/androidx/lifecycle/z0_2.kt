/*
 * Suspends the caller while an observer added to lifecycle d handles the start and stop events
 * derived from state e, handing it the scope f, a fresh mutex and block g. It returns at once if
 * the lifecycle is already destroyed. The suspension ends only when the observer resumes the
 * continuation or the caller is cancelled. Either way, the finally block cancels any job the
 * observer stored and removes the observer.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * Suspends while an observer registered on [d] drives [g] for state [e]; afterwards the
 * launched job is cancelled and the observer removed.
 */
internal class z0_2(
    val d: Lifecycle,
    val e: Lifecycle.State,
    val f: CoroutineScope,
    val g: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    if (d.currentState === Lifecycle.State.DESTROYED) {
      return
    }
    // Ref holders let the observer callback write the launched job while the finally block reads
    // it afterwards.
    val launchedJob = Ref.ObjectRef<Job?>()
    val observer = Ref.ObjectRef<LifecycleObserver?>()

    try {
      suspendCancellableCoroutine<Unit> { continuation ->
        val startEvent = Lifecycle.Event.upTo(e)
        // For STARTED, upTo gives ON_START and downFrom gives ON_STOP.
        val cancelEvent = Lifecycle.Event.downFrom(e)
        val mutex = Mutex()
        val eventObserver =
            `RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1`(
                startEvent, launchedJob, f, cancelEvent, continuation, mutex, g)
        // Stored before addObserver, so the finally block can remove it once it is registered.
        observer.element = eventObserver
        d.addObserver(eventObserver)
      }
    } finally {
      // The holder is still null if the observer never launched a job.
      launchedJob.element?.cancel(null)
      observer.element?.let { d.removeObserver(it) }
    }
  }
}
