/*
 * Closes a PermissionDialog after logging a close event, and when the action was built with
 * isSuccess false, opens a PermissionPrompt on the same activity with the dialog's itemList.
 */
package app.dialog3

import analytics.AnalyticsLogger
import app.coroutines.job.Strings

class DismissDialogAction(
    private val dialog: PermissionDialog,
    private val isSuccess: Boolean,
) : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logClose(Strings.j("", ""))
        dialog.dismiss()
        if (!isSuccess) {
            PermissionPrompt.createDialog(
                dialog.activity,
                Strings.j("", ""),
                dialog.itemList,
            ).show()
        }
    }
}
