package camera

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import translate.photo.translator.all.language.voice.translation.free.app.R

/** The camera permission was denied: ask again ([never] false) or offer the app's settings ([never] true). */
fun showCameraFeedback(activity: Activity, never: Boolean, onAction: (() -> Unit)?) {
    val dialog = BottomSheetDialog(activity)
    dialog.setContentView(if (never) R.layout.fbl_dialog_perssion_never else R.layout.fbl_dialog_perssion_deny)
    dialog.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
    dialog.findViewById<View>(if (never) R.id.tv_open_setting else R.id.tv_allow)?.setOnClickListener {
        dialog.dismiss()
        onAction?.invoke()
    }
    dialog.show()
}
