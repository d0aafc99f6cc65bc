package app.dialog

/**
 * Dialog action chosen by [index]: 0 runs the confirm callback, 1 runs the pending action and
 * dismisses when configured to, any other value dismisses.
 */
class DialogDismissAction(
    val dialog: DismissibleDialog,
    val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> dialog.confirmCallback()
            1 -> {
                dialog.pendingAction.perform()
                if (dialog.dismissOnAction) {
                    dialog.dismiss()
                }
            }
            else -> dialog.dismiss()
        }
    }
}
