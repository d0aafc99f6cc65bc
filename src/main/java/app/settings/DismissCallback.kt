package app.settings

import android.content.Intent
import android.provider.Settings
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity

/** Settings' dialog answers: 0 the overlay sheet was cancelled, 1 turning accessibility off was confirmed. */
class DismissCallback(private val activity: SettingsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.floatingBallSwitch.isChecked = false
            else -> {
                // An accessibility service is turned off only in the system's own page; poll for the change.
                activity.accessibilityNeedsCheck = true
                activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                activity.startAccessibilityPolling()
            }
        }
    }
}
