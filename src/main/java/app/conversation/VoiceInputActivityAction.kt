/*
 * Dispatches one VoiceInputActivity action, chosen by an integer kind. The actions launch the
 * action intent, open the store, build the conversation fragment or a network dialog, open a
 * language picker, switch tabs, send feedback, start recognition if connected, clear the
 * conversation and swap languages. Only kinds 3 and 16 return an object. Every other kind returns
 * Unit, including kinds with no branch, such as 1, 13 and 17.
 */
package app.conversation

import app.dialog.DismissibleDialog
import app.language.text.AppUtils
import feedback.FeedbackSender
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView

/** VoiceInputActivity's actions, by kind (clicks, lazies, dialog actions). */
class VoiceInputActivityAction(private val activity: VoiceInputActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0, 18 -> VoiceInputActivity.launchActionIntent(activity)
            2, 19 -> activity.openStore(false)
            // The new fragment reports whether the conversation is empty, and the empty icon
            // reacts only while the conversation tab is active.
            3 -> return VoiceConversationFragment().also { fragment ->
                fragment.onVoiceStateChanged = { isEmpty ->
                    if (activity.mode == VoiceMode.CONVERSATION) {
                        if (isEmpty) AppUtils.hideView(activity.emptyIcon) else AppUtils.showView(activity.emptyIcon)
                    }
                }
            }
            4 -> SelectSourceTargetLanView.showLanguageDialog(activity.languageSelector, true, activity, activity.getViewModel())
            5 -> SelectSourceTargetLanView.showLanguageDialog(activity.languageSelector, false, activity, activity.getViewModel())
            6, 7 -> {
                val mode = if (kind == 6) VoiceMode.VOICE else VoiceMode.CONVERSATION
                // Picking the tab that is already shown does nothing, so updateModeUi runs only on
                // a real change.
                if (activity.mode != mode) {
                    activity.mode = mode
                    activity.updateModeUi(mode)
                }
            }
            8 -> FeedbackSender.sendFeedback(activity, activity.getViewModel().config)
            9 -> activity.finish()
            10, 11 -> activity.startIfConnected(true)
            12 -> activity.startIfConnected(false)
            14 -> {
                val fragment = activity.getConversationFragment()
                fragment.stopSpeech(false)
                (ConversationAdapter.items.value as MutableList<*>).clear()
                fragment.adapter.notifyDataSetChanged()
                fragment.adapter.notifyEmptyState()
            }
            15 -> activity.languageSelector.switchLanguages(true)
            // The dialog's callback runs kind 0 through a fresh instance of this class.
            16 -> return DismissibleDialog(activity, 1) { VoiceInputActivityAction(activity, 0)() }
        }
        return Unit
    }
}
