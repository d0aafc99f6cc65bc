/*
 * Shows a bottom sheet with a camera row and a gallery row. Each row runs a DialogPickerAction
 * built from the feedback host, this sheet and a kind number: 0 for the camera row, 1 for the
 * gallery row.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.dialog2.DialogPickerAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrelix.translator.feedback_lib.FeedbackActivity
import translate.photo.translator.all.language.voice.translation.free.app.R

/** Where a feedback photo comes from: the camera or the gallery. */
class PickerDialog(activity: Activity, host: FeedbackActivity?) : BottomSheetDialog(activity) {
    init {
        setContentView(R.layout.fbl_dialog_pick_photo)
        val camera = DialogPickerAction(host, this, 0)
        val gallery = DialogPickerAction(host, this, 1)
        // The ?. leaves a row without a click listener if the layout has no view with that id.
        findViewById<View>(R.id.tv_camera)?.setOnClickListener { camera() }
        findViewById<View>(R.id.tv_gallery)?.setOnClickListener { gallery() }
    }
}
