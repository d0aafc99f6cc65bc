package app.text.ui

import app.coroutines.job.Strings
import analytics.AnalyticsLogger
import app.image.ImageLogEvent
import app.config.AppConfig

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
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                AnalyticsLogger.logInstall(Strings.decode("", ""))
                activity.nextBtn()
                GlobalScope.launch(Dispatchers.IO, block = ImageLogEvent(activity, Strings.decode("", ""), null))
            }
            2 -> {
                AnalyticsLogger.logInstall(Strings.decode("", ""))
                activity.edtTranslate.setText("")
            }
            3 -> {
                if (activity.textClip.isNotEmpty()) {
                    activity.edtTranslate.setText(activity.textClip)
                    AppConfig.focusInput(activity.edtTranslate)
                }
            }
            4 -> {
                if (!activity.txtResult.text.isNullOrEmpty()) {
                    activity.edtTranslate.clearFocus()
                    activity.nextBtn()
                }
            }
            else -> {
                AnalyticsLogger.logInstall(Strings.decode("", ""))
                if (activity.permissionChecker.checkPermissionClick(activity)) {
                    activity.isVoice = true
                    activity.edtTranslate.setText(activity.txtResult.text)
                    activity.txtResult.setText("")
                    AppConfig.focusInput(activity.edtTranslate)
                }
                activity.lanFrom.swapLanguages(false)
            }
        }
    }
}
