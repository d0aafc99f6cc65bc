/*
 * Builds a bottom sheet that asks for the display-over-other-apps permission. Its explanation text
 * names the app. The allow row runs ActivityActionLambda kind 5 with this sheet and a main-thread
 * Handler. The cancel row closes the sheet and then runs the optional onCancel.
 */
package app.dialog3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.action.ActivityActionLambda
import app.settings.OverlayCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import translate.photo.translator.all.language.voice.translation.free.app.R

/** "Display over other apps" sheet of Settings: allow opens the system page (ActivityActionLambda 5), cancel closes. */
class OverlayPermissionDialog(
    @JvmField val hostActivity: Activity,
    @JvmField val onPermissionCheckListener: OverlayCallback?,
    private val onCancel: (() -> Unit)?,
) : BottomSheetDialog(hostActivity) {
    init {
        setContentView(R.layout.dialog_overlay_permission)
        // permission_tip_floating is formatted with the app's name as its argument.
        findViewById<TextView>(R.id.tv_explain)?.text =
            hostActivity.getString(R.string.permission_tip_floating, hostActivity.getString(R.string.app_name))
        // The Handler is tied to the main looper, so anything posted to it runs on the UI thread,
        // whichever thread builds the sheet.
        val allow = ActivityActionLambda(5, this, Handler(Looper.getMainLooper()))
        findViewById<View>(R.id.tv_allow)?.setOnClickListener { allow() }
        // dismiss runs first, so onCancel runs while the sheet is already closing; a null onCancel
        // only closes the sheet.
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }
}
