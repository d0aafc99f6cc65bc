/*
 * Handles a picker dialog choice: id 0 launches the host's camera, any other id opens the image
 * content launcher, and both then dismiss the dialog, printing any exception instead of throwing
 * it.
 */
package app.dialog2

import app.dialog.PickerDialog
import com.solrelix.translator.feedback_lib.FeedbackActivity
import mail.MailState

class DialogPickerAction(
    val host: FeedbackActivity?,
    val dialog: PickerDialog,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                try {
                    host?.launchCamera()
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    if (host != null) {
                        host.contentLauncher.launch("image/*")
                        // The flag is set only when a host exists and the launch returned;
                        // dismissal still runs with a null host.
                        MailState.states["TO_PICK_PHOTO"] = true
                    }
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
