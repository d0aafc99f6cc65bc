package records

import app.action.ClearDataDialog
import app.action.ClearDataRequest
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity

/** HistoryActivity's lambdas: 0 makes the list adapter, 1 asks to clear the history, any other closes the page. */
class ClickListener(val activity: HistoryActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> TextTranslateFragment(activity)
        1 -> {
            val dialog = ClearDataDialog(activity, 0, ClearDataRequest(activity, 1))
            dialog.setupContent()
            dialog.show()
        }
        else -> activity.finish()
    }
}
