/*
 * Runs one of three debug actions on the activity, chosen by the fixed action code.
 */
package app.lambda

import kotlin.jvm.internal.Lambda
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugAdActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity

/**
 * DebugAdActivity 的调试动作
 * action=0 返回(onBackPressed)；1 SelectLanActivity.LAYOUT_SPEC.applyTo；2 adManager.showDebugAd (clear rate)
 */
class DebugMenuAction(val activity: DebugAdActivity, val action: Int) : Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() {
        // Codes other than 0–2 do nothing.
        when (action) {
            0 -> activity.onBackPressed()
            1 -> SelectLanActivity.LAYOUT_SPEC.applyTo(activity)
            // This is skipped when adManager is null.
            2 -> activity.adManager?.showDebugAd(activity)
        }
    }

}
