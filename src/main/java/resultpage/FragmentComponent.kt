package resultpage

import app.coroutine.Category
import app.language.store.TranslateResultTranslateCallback
import consent.ConsentChecker
import kotlinx.coroutines.CoroutineScope
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity

/**
 * The block of the result page's "translate back" (languages swapped): the former translation, now in the source
 * field, is translated from the former target language [target] into the former source language [source].
 */
fun FragmentComponent(activity: TranslateResultActivity, source: Category, target: Category): suspend CoroutineScope.() -> Unit = {
    val text = activity.sourceTextView.text.toString()
    activity.changeResultViewState(ResultState.LOADING)
    activity.viewModel.translate(activity, text, ConsentChecker.onMain(TranslateResultTranslateCallback(activity, text, 1)), target, source)
}
