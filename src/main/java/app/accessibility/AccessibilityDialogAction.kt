/*
 * Runs one of three responses of the accessibility dialog activity, selected by kind and invoked
 * as a no-argument lambda. Allow re-checks the service and stores the result in the shared granted
 * flag. When the service is still off, Allow also launches an intent, schedules a delayed
 * ActionRunnable on the main thread and sets SessionManager.pendingCheck. Cancel and back both
 * finish the activity and open the retention screen while granted is false; they differ only in
 * order and logging.
 */
package app.accessibility

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import session.SessionManager
import app.coroutines.job.Strings
import app.ui.util.AppUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.Locale
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityDialogActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity

/**
 * Actions for [AccessibilityDialogActivity].
 *
 * - [BUTTON_ALLOW]  — open accessibility settings unless already enabled, then finish the activity.
 * - [BUTTON_CANCEL] — show the retention prompt if not granted, then finish the activity.
 * - [BACK_PRESS]    — finish the activity; show the retention prompt if not granted.
 */
class AccessibilityDialogAction(
    val granted: Ref.BooleanRef,
    val activity: AccessibilityDialogActivity,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Shortcut for the back-press action; its parameters come in the opposite order to the primary
     * constructor.
     */
    constructor(activity: AccessibilityDialogActivity, granted: Ref.BooleanRef) :
        this(granted, activity, BACK_PRESS)

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (kind) {
            BUTTON_ALLOW -> {
                val refreshed = AppUtils.isAccessibilityServiceEnabled(activity)
                // Writing into the shared reference lets every other action built with it see the
                // fresh state.
                granted.element = refreshed
                if (!refreshed) {
                    val intent = Intent(Strings.text("", "")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                    val mainHandler = Handler(Looper.getMainLooper())
                    // One brand and model combination gets a longer delay.
                    val needsLongerDelay =
                        Build.BRAND.lowercase(Locale.ROOT) == Strings.text("", "") &&
                            Build.MODEL == Strings.text("", "")
                    // Example: on the one matching brand and model the runnable runs after 500 ms;
                    // on every other device it runs after 200 ms.
                    val delay = if (needsLongerDelay) 500L else 200L
                    mainHandler.postDelayed(app.action.ActionRunnable(activity, 23), delay)
                    // Set only on the not-enabled path, so an already enabled service leaves the
                    // pending check untouched.
                    SessionManager.pendingCheck = true
                }
                AnalyticsLogger.logView(Strings.text("", ""))
                activity.finish()
            }

            BUTTON_CANCEL -> {
                if (!granted.element) {
                    AccessibilityRetentionDialogActivity.Companion.startSettingsScreen(activity)
                }
                AnalyticsLogger.logView(Strings.text("", ""))
                activity.finish()
            }

            else -> { // BACK_PRESS
                // Unlike cancel, back finishes before starting the retention screen and logs
                // nothing.
                activity.finish()
                if (!granted.element) {
                    AccessibilityRetentionDialogActivity.Companion.startSettingsScreen(activity)
                }
            }
        }
    }

    companion object {
        const val BUTTON_ALLOW = 0
        const val BUTTON_CANCEL = 1
        const val BACK_PRESS = 2
    }
}
