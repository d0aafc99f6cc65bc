/*
 * Index 0 confirms and any other index cancels; in both cases the dialog is dismissed before the
 * listener, if one is set, is notified.
 */
package app.rate

import kotlin.jvm.internal.Lambda

class DialogButtonLambda(private val dialog: AskRateDialog, private val index: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        when (index) {
            0 -> {
                dialog.dismiss()
                dialog.listener?.onConfirm()
            }

            else -> {
                dialog.dismiss()
                dialog.listener?.onCancel()
            }
        }
    }
}
