/*
 * Switches to the immediate main dispatcher, then builds a RepeatOnLifecycleBlock from the
 * lifecycle, state, caller's scope and block and invokes it.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.repeatOnLifecycleLauncher(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) = withContext(Dispatchers.Main.immediate) {
    RepeatOnLifecycleBlock(
        lifecycle,
        state,
        this@repeatOnLifecycleLauncher,
        block
    )()
}
