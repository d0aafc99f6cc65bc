package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Runs [c] once the lifecycle of [b] is at least started. */
internal class y_2(
    val b: LifecycleCoroutineScopeImpl,
    val c: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    b.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, c)
  }
}
