/*
 * Dispatches an activity result to FeedbackActivity according to the kind given when the callback
 * was registered.
 */
package feedbackui

import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.solrelix.translator.feedback_lib.FeedbackActivity

/** FeedbackActivity's results: 0 back from the app's settings, 1 camera photo taken, 2 gallery photo picked. */
class ResultCallback<O>(private val activity: FeedbackActivity, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            // The result is ignored, and the camera opens only if permission is now granted.
            0 -> if (activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                activity.launchCamera()
            }
            // True means the photo was saved to _cameraUri. Otherwise a cancelled pick passes null
            // to addPhoto.
            1 -> if (result == true) activity.addPhoto(activity._cameraUri)
            else -> activity.addPhoto(result as Uri?)
        }
    }
}
