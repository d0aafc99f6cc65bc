package callback

import app.rate.DismissListener
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity

/** The result page's thank-you sheet closed: leave the page as the back button does. */
class RewardCallback(private val activity: TranslateResultActivity, private val kind: Int) : DismissListener {
    override fun onDismissed() {
        activity.navigateBack(false)
    }
}
