package support

import android.app.Activity
import app.flutter.FlutterMessenger

/** Permission result that leads to the settings page. */
class SettingsResult {
    companion object {
        /** The toast the voice page shows once a speech-recognition app is there (VoiceResultHandler). */
        @JvmStatic
        fun showVoiceAvailableToast(activity: Activity) = FlutterMessenger.instance.showLongToast(activity)
    }
}
