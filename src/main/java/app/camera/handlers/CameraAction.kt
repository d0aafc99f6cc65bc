/*
 * Maps a numeric action code to a camera-screen operation, which runs when the object is invoked
 * as a function. Code 0 builds a CameraController from the view model's scope. Code 1 logs and
 * launches a permission request. Code 2 animates the capture button and then asks for permission,
 * shows a network dialog, or starts a photo coroutine. Code 3 toggles the view model's
 * loadingState, and any other code finishes the activity.
 */
package app.camera.handlers

import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.camera.CameraController
import app.flutter.Coroutines
import kotlinx.coroutines.CoroutineScope
import app.coroutines.job.Strings
import app.dialog.DismissibleDialog
import events.ImageLogEvent
import logging.Logger
import prefs.Preferences
import settings.AppSettings
import session.SessionManager
import app.util.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity

class CameraAction(
    private val action: Int,
    private val activity: CameraActivity,
) : () -> Any {
    /**
     * Codes other than 1 to 3, including negative ones, fall through to pressSetting; code 0 never
     * reaches this point because invoke handles it first.
     */
    private fun runAction() =
        when (action) {
            1 -> requestPermission()
            2 -> pressCapture()
            3 -> pressAuto()
            else -> pressSetting()
        }

    private fun requestPermission() {
        val eventName = Strings.decode("", "")
        GlobalScope.launch(Dispatchers.IO) { ImageLogEvent.send(activity, eventName) }
        AnalyticsLogger.logEvent(Strings.decode("", ""))
        SessionManager.flags[Strings.decode("", "")] = true
        val permission = Strings.decode("", "")
        activity.permissionLauncher.launch(permission)
    }

    private fun pressCapture() {
        AnalyticsLogger.logEvent(Strings.decode("", ""))
        // The press animation runs regardless of which branch below is taken, and CameraSetupTask
        // runs when it ends.
        activity.captureButton
            .animate()
            .scaleX(0.9f)
            .scaleY(0.9f)
            .setDuration(50)
            .withEndAction(CameraSetupTask(activity, 1))
            .start()

        // Branch order matters: a missing camera permission is handled before a missing network,
        // and the photo starts only when both checks pass.
        when {
            activity.hasCameraPermission().not() -> {
                activity.requestCameraPermission()
                val eventName = Strings.decode("", "")
                GlobalScope.launch(Dispatchers.IO) { ImageLogEvent.send(activity, eventName) }
            }

            isNetworkAvailable(activity).not() -> {
                DismissibleDialog(activity, 1) { activity.openNetworkSettings() }.show()
                val eventName = Strings.decode("", "")
                GlobalScope.launch(Dispatchers.IO) { ImageLogEvent.send(activity, eventName) }
            }

            else -> {
                val settingSaveImage = activity.cameraViewModel.config
                // Saving is switched on and persisted before every capture started here, so the
                // photo coroutine sees it enabled.
                if (!settingSaveImage.isSaveImageEnabled()) {
                    settingSaveImage.saveImage = true
                    Preferences.putBoolean(settingSaveImage.preferences, AppSettings.SAVE_IMAGE, true)
                }
                Coroutines.launch(activity.lifecycleScope, Dispatchers.IO, 0, TakePhotoCoroutine(activity, null) as suspend CoroutineScope.() -> Unit, 2)
            }
        }
        Logger.d(Strings.decode("", ""), Strings.decode("", ""))
    }

    private fun pressAuto() {
        AnalyticsLogger.logEvent(Strings.decode("", ""))
        val autoFocus = activity.cameraViewModel.loadingState
        // A null value counts as not true, so null and false become true, and true becomes false.
        autoFocus.value = autoFocus.value != true
    }

    private fun pressSetting() {
        activity.finish()
    }

    /**
     * Returns the controller for code 0 and Unit for every other code, which is why the return
     * type is Any.
     */
    override operator fun invoke(): Any =
        if (action == 0) {
            CameraController(activity, Strings.viewModelScope(activity.cameraViewModel))
        } else {
            runAction()
        }
}
