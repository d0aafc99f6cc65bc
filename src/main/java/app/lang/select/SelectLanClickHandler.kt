/*
 * Turns a tap on the language selector into one of three actions, chosen by the mode fixed at
 * construction: open the source language dialog, open the target language dialog, or swap the two
 * languages. Because it is a no-argument function, it can be passed wherever a click callback is
 * expected, and each invoke simply runs performClick.
 */
package app.lang.select

import android.app.Activity
import kotlin.jvm.internal.Lambda
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView

class SelectLanClickHandler(val view: SelectSourceTargetLanView, val mode: Int) :
    Lambda<Unit>(0), () -> Unit {

    // Mode 0 picks the source language, mode 1 the target language, anything else swaps them.
    fun performClick() {
        when (mode) {
            0 -> {
                val activity = view.context as Activity
                // When languageManager is null nothing happens, not even the click callback.
                // Otherwise the dialog is shown first and the callback runs after it.
                view.languageManager?.let { wordLib ->
                    SelectSourceTargetLanView.showLanguageDialog(view, true, activity, wordLib)
                    view.onSourceLanClick.invoke()
                }
            }

            1 -> {
                val activity = view.context as Activity
                view.languageManager?.let { wordLib ->
                    SelectSourceTargetLanView.showLanguageDialog(view, false, activity, wordLib)
                    view.onTargetLanClick.invoke()
                }
            }

            else -> {
                if (view.customSwitchClick != null) {
                    view.customSwitchClick?.invoke()
                } else {
                    view.switchLanguages(false)
                    view.onReverseClick()
                }
            }
        }
    }

    override fun invoke() {
        performClick()
    }
}
