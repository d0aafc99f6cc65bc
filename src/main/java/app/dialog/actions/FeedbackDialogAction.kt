package app.dialog.actions

import kotlin.jvm.internal.Lambda

/**
 * Forwards a button press of the dialog to its callback and closes the dialog.
 */
class FeedbackDialogAction(private val feedbackDialog: ConversationItem, private val varCommon: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (varCommon) {
            0 -> {
                (feedbackDialog.callback as ConversationItemList).onPrimaryClick()
                feedbackDialog.dismiss()
            }
            else -> {
                (feedbackDialog.callback as ConversationItemList).onSecondaryClick()
                feedbackDialog.dismiss()
            }
        }
    }
}
