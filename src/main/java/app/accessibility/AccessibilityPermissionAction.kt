/*
 * Executes the click handlers of the permission-variant sheet, selected by kind and run as a
 * no-argument lambda. All instances created for one sheet share a granted flag, and only the Allow
 * branch refreshes it from AppUtils.isAccessibilityServiceEnabled. Allow either launches an intent
 * and arms a follow-up check, or, when the service is already enabled, refreshes the settings
 * screen's permission states; it then logs and dismisses. The follow-up check uses
 * SettingsActivity polling when the sheet came from settings and SessionManager.pendingCheck
 * otherwise. Keep and tip dismiss the sheet and open the retention variant while the flag is
 * false.
 */
package app.accessibility

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsLogger
import session.SessionManager
import app.settings.OverlayCallback as SettingsRef
import app.coroutines.job.Strings
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity
import app.ui.util.AppUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Click actions of [AccessibilityPermissionDialog].
 *
 *  - [BUTTON_ALLOW]: opens the accessibility settings unless the service is already enabled.
 *  - [BUTTON_KEEP]: dismisses and shows the retention variant while the service is still off.
 *  - [BUTTON_TIP]: same as [BUTTON_KEEP], without logging.
 */
class AccessibilityPermissionAction(
    val dialog: AccessibilityPermissionDialog,
    val granted: Ref.BooleanRef,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /** Allow action. */
    constructor(granted: Ref.BooleanRef, dialog: AccessibilityPermissionDialog) : this(dialog, granted, BUTTON_ALLOW)

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (kind) {
            BUTTON_ALLOW -> {
                val context: Context = dialog.context
                val enabled = AppUtils.isAccessibilityServiceEnabled(context)
                granted.element = enabled
                // Read once because it picks both the follow-up mechanism below and which
                // analytics call runs afterwards.
                val fromSettings = dialog.fromSettings
                if (!enabled) {
                    val intent = Intent(Strings.text("", "")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    dialog.context.startActivity(intent)
                    val mainLooper = Looper.getMainLooper()
                    val mainHandler = Handler(mainLooper)
                    // One brand and model combination gets a longer delay.
                    val needsLongerDelay =
                        Build.BRAND.lowercase(Locale.ROOT) == Strings.text("", "") &&
                            Build.MODEL == Strings.text("", "")
                    val delay = if (needsLongerDelay) 500L else 200L
                    // Example: on the one matching device the ActionRunnable fires 500 ms after
                    // the intent is started, on every other device after 200 ms.
                    mainHandler.postDelayed(app.action.ActionRunnable(dialog, 22), delay)
                    if (fromSettings) {
                        // explainView holds a SettingsRef only in the permission variant; the
                        // retention variant stores a TextView there. These actions are attached
                        // only to the permission variant, so this nullable cast yields the ref or
                        // null.
                        val d = dialog.explainView as SettingsRef?
                        d?.let {
                            val activity = it.activity
                            // When explainView is null, neither polling nor the check flag is set,
                            // but markExternalLaunch below still runs.
                            SettingsActivity.startAccessibilityPolling(activity)
                            activity.accessibilityNeedsCheck = true
                        }
                        SessionManager.markExternalLaunch()
                    } else {
                        SessionManager.pendingCheck = true
                    }
                } else {
                    // Already enabled: no intent is launched, and only the settings screen's
                    // permission states are refreshed, if a ref is present.
                    val d = dialog.explainView as SettingsRef?
                    d?.let { SettingsActivity.refreshPermissionStates(it.activity) }
                }
                if (fromSettings) {
                    AnalyticsLogger.logClose(Strings.text("", ""))
                } else {
                    AnalyticsLogger.logView(Strings.text("", ""))
                }
                dialog.dismiss()
            }

            BUTTON_KEEP -> {
                dialog.dismiss()
                // Not re-queried: this is the value stored at bind time or by an earlier Allow on
                // the same sheet.
                val granted = this.granted.element
                val fromSettings = dialog.fromSettings
                // The retention sheet is created only after this one is dismissed, so the two are
                // never shown together.
                if (!granted) {
                    // Permission still missing — open the retention variant.
                    AccessibilityPermissionDialog(
                        dialog.context,
                        fromSettings,
                        dialog.callback,
                    ).show()
                }
                if (fromSettings) {
                    AnalyticsLogger.logClose(Strings.text("", ""))
                } else {
                    AnalyticsLogger.logView(Strings.text("", ""))
                }
            }

            else -> { // BUTTON_TIP
                dialog.dismiss()
                if (!this.granted.element) {
                    AccessibilityPermissionDialog(
                        dialog.context,
                        dialog.fromSettings,
                        dialog.callback,
                    ).show()
                }
            }
        }
    }

    companion object {
        const val BUTTON_ALLOW = 0
        const val BUTTON_KEEP = 1
        const val BUTTON_TIP = 2
    }
}
