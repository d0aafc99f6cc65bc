/*
 * Handles a tap on a conversation bubble: any speech in progress is stopped first, and if the
 * tapped bubble was not already playing and has a translation, its position is recorded and a
 * coroutine is launched with the translation's target language code and result text. The kind
 * field is stored but not read here.
 */
package app.pages;

import androidx.lifecycle.LifecycleOwnerKt;

import app.conversation.ConversationTranslateAdapterEntity;
import app.conversation.TtsSetLanguageSuspend;
import app.conversation.VoiceConversationFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** VoiceConversationFragment's handlers by kind; kind 4: read a bubble aloud, or stop it when it is playing. */
public final class AppScopes implements kotlin.jvm.functions.Function2 {
    public final VoiceConversationFragment fragment;
    public final int kind;

    public AppScopes(VoiceConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        ConversationTranslateAdapterEntity entity = (ConversationTranslateAdapterEntity) item;
        // Captured before stopSpeech so that the check below sees the state at the moment of the
        // tap; a tap on a bubble that is playing therefore only stops it.
        boolean wasPlaying = entity.isPlaying;
        fragment.stopSpeech(false);
        if (!wasPlaying && entity.translation != null) {
            // Throws ClassCastException if position is not an Integer.
            fragment.pendingSpeechIndex = (Integer) position;
            // Launched in the fragment's lifecycle scope, so the job is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new TtsSetLanguageSuspend(fragment, entity.translation.targetLanCode, entity.translation.resultText, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
