/*
 * Runs one of the click actions of a FloatResultFragment, chosen by the index given at
 * construction; any index other than 0 through 9 falls to the language-switch branch. Each branch
 * works directly on the fragment's state. The isCopied and isFirstLoad flags set by indexes 2 and
 * 5 decide which text view is expanded and whether a later click at index 2 publishes text. Copy,
 * speak and translate actions delegate to fragment methods, and index 8 passes the current result
 * to HomeActivity.
 */
package app.floating.input

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutine.Category
import app.coroutine.ProductType
import app.coroutines.job.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity

/** Click actions of [FloatResultFragment]; [index] selects the action. */
class TranslationActionLambda(private val fragment: FloatResultFragment, private val index: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() = perform()
    fun perform(): Unit = with(fragment) {
        when (index) {
            0 -> {
                stopTts(false)
            }

            1 -> {
                stopTts(false)
            }

            2 -> {
                // For example, with currentStep 3 and isCopied false, the first click only expands
                // tvSource. A second click, with isCopied now true, sets ttsText from tvSource and
                // sets ttsTrigger to true.
                var clickChange = true
                if (currentStep > 2 && !isCopied) {
                    clickChange = false
                    isCopied = true
                    isFirstLoad = false
                    tvSource.maxLines = Int.MAX_VALUE
                    tvTarget.maxLines = 2
                }

                if (clickChange) {
                    val model = floatViewModel
                    model.ttsText = tvSource.text.toString()
                    (floatViewModel.ttsTrigger as MutableStateFlow<Boolean>).value = true
                }
            }

            3 -> {
                copyText(true)
            }

            4 -> {
                // When getCurrentResult returns null, the visible source text is spoken instead,
                // but only if the category is not DEFAULT.
                getCurrentResult()?.let { speakText(it.sourceText, true) } ?: run {
                    if (getResultViewModel().getCategory() != Category.DEFAULT) {
                        speakText(tvSource.text.toString(), true)
                    }
                }
            }

            5 -> {
                // Undoes index 2's expansion and clears isCopied, so index 2 can expand the source
                // again. Repeated clicks do nothing while isFirstLoad stays true.
                if (!isFirstLoad) {
                    isFirstLoad = true
                    isCopied = false
                    tvSource.maxLines = 2
                    tvTarget.maxLines = Int.MAX_VALUE
                }
            }

            6 -> {
                copyText(false)
            }

            7 -> {
                getCurrentResult()?.let { speakText(it.resultText, false) }
            }

            8 -> {
                // Nothing happens when the fragment has no context.
                val context = this.context
                if (context != null) {
                    val translateInfo = getCurrentResult()
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(Strings.decode("", ""), translateInfo)
                    context.startActivity(intent)
                    activity?.finish()
                    // The fade transition is set after finish, so it applies to the closing
                    // activity.
                    activity?.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
                }
            }

            9 -> {
                translateSource()
            }

            else -> {
                // Switches only when the result has a detected source language code that
                // ProductType recognizes. The switch runs in a coroutine tied to the view
                // lifecycle, while the detection banner is hidden at once without waiting for it.
                getCurrentResult()?.let { result ->
                    result.sourceDetectedLanCode?.let { langCode ->
                        ProductType.fromValue(langCode)?.let { language ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                switchLanguage(language)
                            }
                            viewDetectionLanguage.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
