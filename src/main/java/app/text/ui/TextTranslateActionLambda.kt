/*
 * Runs one of six actions on a TextTranslateActivity, chosen by the case index fixed at
 * construction. The branches work directly on the activity's source field, target view, clipboard
 * text and language bar, and several log an analytics event first.
 */
package app.text.ui

import app.coroutines.job.Strings
import analytics.AnalyticsLogger
import events.ImageLogEvent
import config.AppConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity

/** Actions run for TextTranslateActivity, chosen by caseIndex */
class TextTranslateActionLambda(
    private val activity: TextTranslateActivity,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // Going through the dispatcher lets any registered back callbacks run.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                AnalyticsLogger.logInstall(Strings.decode("", ""))
                activity.onClickTranslateResult()
                // This runs on the IO dispatcher in the global scope, so it is not tied to the
                // activity's lifecycle.
                GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(activity, Strings.decode("", ""), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            2 -> {
                AnalyticsLogger.logInstall(Strings.decode("", ""))
                activity.etSourceText.setText("")
            }
            3 -> {
                // An empty clipboard leaves the source text unchanged.
                if (activity.clipboardText.isNotEmpty()) {
                    activity.etSourceText.setText(activity.clipboardText)
                    AppConfig.moveCursorToEnd(activity.etSourceText)
                }
            }
            4 -> {
                // Nothing happens while the target view is null or empty.
                if (!activity.tvTarget.text.isNullOrEmpty()) {
                    activity.etSourceText.clearFocus()
                    activity.onClickTranslateResult()
                }
            }
            else -> {
                AnalyticsLogger.logInstall(Strings.decode("", ""))
                // The target becomes the new source only if the view model allows it, but the
                // languages are swapped either way.
                if (activity.viewModel.canTranslate(activity)) {
                    activity.isVoiceInput = true
                    activity.etSourceText.setText(activity.tvTarget.text)
                    activity.tvTarget.setText("")
                    AppConfig.moveCursorToEnd(activity.etSourceText)
                }
                activity.viewLanguageBar.switchLanguages(false)
            }
        }
    }
}
