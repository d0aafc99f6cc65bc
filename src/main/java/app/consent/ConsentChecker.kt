package app.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Runs the permission polls of the floating checklist while the dialog is shown. */
object ConsentChecker {
    @JvmStatic
    suspend fun checkConsent(owner: LifecycleOwner, block: suspend () -> Unit) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}
