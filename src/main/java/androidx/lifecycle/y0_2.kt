package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs [e] in its own coroutine scope while holding [d]. */
internal class y0_2(
    val d: Mutex,
    val e: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    d.withLock { coroutineScope(x0_2(e)) }
  }
}
