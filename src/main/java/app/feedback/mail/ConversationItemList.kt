package app.feedback.mail

import camera.showCameraFeedback
import com.solrelix.translator.feedback_lib.FeedbackActivity

/** FeedbackActivity's listener for its reason list and for the camera permission request. */
class ConversationItemList(@JvmField val activity: FeedbackActivity) {

    fun onGranted() = activity.launchCamera()

    /** Denied: ask again, or (never ask again) offer the app's settings page. */
    fun onDenied(never: Boolean) = showCameraFeedback(activity, never) {
        if (never) FeedbackActivity.openAppSettings(activity, activity) else activity.launchCamera()
    }
}
