package app.conversation

import app.language.store.ResultDialog
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity

/** Observer of the voice screen's state (kind 2): a mic press starts the recognizer, or the store prompt when none is installed. */
class VoiceInputStateAction(private val activity: VoiceInputActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (state) {
            is BooleanStateEvent -> {
                if (activity.hasResolvingActivity()) {
                    activity.startVoiceRecognition()
                } else {
                    val dialog = ResultDialog(activity)
                    dialog.host = VoiceInputActivityAction(activity, if (activity.mode == VoiceMode.VOICE) 19 else 2)
                    dialog.show()
                    activity.getViewModel().stateLiveData.value = ClearHistoryEvent.INSTANCE
                }
            }
            is ClearHistoryEvent -> activity.updateRecordingUi(false)
        }
    }
}
