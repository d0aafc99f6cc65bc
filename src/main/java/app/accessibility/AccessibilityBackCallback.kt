/*
 * Handles a back press for one of two targets, chosen by kind. With KIND_DIALOG the target is
 * dismissed and replaced by a retention sheet. Any other kind finishes the activity and starts the
 * retention screen. Both branches read the shared granted flag only after closing, so a value
 * written earlier by another holder of the same reference decides whether the follow-up appears.
 */
package app.accessibility

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Ref
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityDialogActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility.AccessibilityRetentionDialogActivity

/**
 * Back press handling for [AccessibilityPermissionDialog] ([KIND_DIALOG]) and
 * [AccessibilityDialogActivity] (any other kind).
 *
 * The target is closed; while the permission is not granted, the retention prompt follows.
 */
class AccessibilityBackCallback(
    val target: Any,
    val granted: Ref.BooleanRef,
    val kind: Int,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            KIND_DIALOG -> {
                // kind must match the runtime type of target; a mismatch makes this cast throw
                // ClassCastException.
                val dialog = target as AccessibilityPermissionDialog
                dialog.dismiss()
                if (!granted.element) {
                    // Three arguments match the (Context, Boolean, SettingsRef?) constructor
                    // exactly, so Kotlin picks it over the defaulted four-parameter one and builds
                    // the retention variant.
                    AccessibilityPermissionDialog(
                        dialog.context,
                        dialog.fromSettings,
                        dialog.callback,
                    ).show()
                }
            }
            else -> {
                val activity = target as AccessibilityDialogActivity
                activity.finish()
                if (!granted.element) {
                    AccessibilityRetentionDialogActivity.Companion.startSettingsScreen(activity)
                }
            }
        }
    }

    companion object {
        const val KIND_DIALOG = 0
    }
}
