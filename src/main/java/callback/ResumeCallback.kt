package callback

import app.rate.DialogListener
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity

/** The ask-rate sheet's answer on the result page: yes opens the star sheet, no goes to feedback. */
class ResumeCallback(private val activity: TranslateResultActivity, private val kind: Int) : DialogListener {
    override fun onConfirm() {
        activity.translateText(false)
    }

    override fun onCancel() {
        activity.skipNextRefresh = true
        activity.openNextScreen()
    }
}
