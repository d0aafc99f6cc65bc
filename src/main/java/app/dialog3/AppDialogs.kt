/*
 * Builds a plain alert whose OK button runs onConfirm and whose Cancel button only closes it.
 */
package app.dialog3

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Plain confirm dialogs. */
object AppDialogs {
    /**
     * The dialog is returned without being shown, so the caller must call show() on it.
     */
    @JvmStatic
    fun create(activity: Activity, message: String, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
