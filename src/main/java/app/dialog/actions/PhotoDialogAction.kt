/*
 * Runs one of two actions of a confirm dialog, chosen by the selector, and dismisses the dialog
 * after either one.
 */
package app.dialog.actions

import app.camera.handlers.PhotoSaveListener
import kotlin.jvm.internal.Lambda

/**
 * Handles the two buttons of the photo dialog and closes it afterwards.
 */
class PhotoDialogAction(private val photoDialog: ConfirmDialog, private val varCommon: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (varCommon) {
            0 -> {
                // Takes the activity from the dialog's listener, then opens a follow-up dialog
                // with a new listener for that activity. This dialog is dismissed only after that.
                val activity = (photoDialog.listener as PhotoSaveListener).activity
                ConversationItem(
                    activity,
                    PhotoSaveListener(activity)
                ).show()
                photoDialog.dismiss()
            }
            else -> {
                (photoDialog.listener as PhotoSaveListener).activity.requestCameraPermission()
                photoDialog.dismiss()
            }
        }
    }
}
