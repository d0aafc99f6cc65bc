package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Runs [c] with the scope it is invoked on as receiver. */
internal class x0_2(
    val c: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    p1.c()
  }
}
