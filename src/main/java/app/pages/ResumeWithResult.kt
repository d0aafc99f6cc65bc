/*
 * Adapts a cancellable continuation into a one-argument callback: kind 0 resumes with Unit and
 * ignores the argument, while any other kind resumes with the argument cast to String.
 */
package app.pages

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeWithResult(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> continuation.resume(Unit)
            else -> continuation.resume(p1 as String)
        }
    }
}
