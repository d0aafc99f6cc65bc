/*
 * Closes a ResultDialog. Kinds other than 0 first call dialog.host as a no-argument function,
 * which throws ClassCastException if host is not one.
 */
package app.conversation

import app.language.store.ResultDialog

// kotlin.jvm.functions.Function0<kotlin.Unit>
class DismissLambda(private val dialog: ResultDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {}
            else -> {
                val onSave = dialog.host as () -> Unit
                onSave.invoke()
            }
        }
        dialog.dismiss()
    }
}
