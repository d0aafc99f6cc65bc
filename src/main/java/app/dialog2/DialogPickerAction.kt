package app.dialog2

import app.dialog.PickerDialog
import app.feedback.mail.PhotoPickerHost
import app.feedback.mail.PickerState

class DialogPickerAction(
    val host: PhotoPickerHost?,
    val dialog: PickerDialog,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                try {
                    host?.page?.takePhoto()
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    if (host != null) {
                        host.page.imageLauncher.launch("image/*")
                        PickerState.flags["TO_PICK_PHOTO"] = true
                    }
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
