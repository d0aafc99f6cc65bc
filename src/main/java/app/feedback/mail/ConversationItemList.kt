package app.feedback.mail

import app.dialog2.PermissionCallback
import camera.showCameraFeedback
import com.solrelix.translator.feedback_lib.FeedbackActivity

/** FeedbackActivity's listener for its reason list and for the camera permission request. */
class ConversationItemList(@JvmField val activity: FeedbackActivity) : PermissionCallback {

    fun onGranted() = activity.launchCamera()

    /** Denied: the sheet that asks again, or (never ask again) the one that offers the app's settings page. */
    fun onDenied(never: Boolean) = showCameraFeedback(activity, never, this)

    override fun onAllow() = activity.launchCamera()

    override fun onOpenSetting() = FeedbackActivity.openAppSettings(activity, activity)
}
