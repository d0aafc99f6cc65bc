/*
 * Coroutine body that switches the fragment's TextToSpeech to a language tag and speaks the given
 * text if the engine accepts it. invokeSuspend returns early when the fragment has no context.
 * Otherwise it calls setLanguage, logs the result in the background through ImageLogEvent, and
 * stops any current speech. It then either speaks with a flushed queue, or shows a warning toast
 * and logs the engine's current voice locale. create and invoke follow the Kotlin suspend-lambda
 * pattern: each call builds a fresh instance bound to the new continuation and runs it to the end
 * without suspending.
 */
package app.conversation;



import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import analytics.AnalyticsLogger;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.CoroutineScopes;
import app.coroutines.job.Strings;
import kotlinx.coroutines.BuildersKt;
import app.flutter.FlutterMessenger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import logging.Logger;
import events.ImageLogEvent;

import java.util.Locale;

public final class TtsSetLanguageSuspend extends LambdaImpl implements Function2<Object, Object, Object> {
    public final String languageTag;
    public final String text;

    public final VoiceConversationFragment fragment;

    public TtsSetLanguageSuspend(VoiceConversationFragment voiceConversationFragment, String str, String str2, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = voiceConversationFragment;
        this.languageTag = str;
        this.text = str2;
    }

    @Override // app.coroutine2.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance keeps the fragment, tag and text, and binds only the new continuation.
        return new TtsSetLanguageSuspend(this.fragment, this.languageTag, this.text, continuation);
    }

    @Override // app.coroutine2.LambdaImpl
    public final Object invoke(Object obj, Object obj2) {
        return ((TtsSetLanguageSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine2.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        VoiceConversationFragment voiceConversationFragment = this.fragment;
        Context context = voiceConversationFragment.getContext();
        Unit unit = Unit.INSTANCE;
        // A detached fragment has no context; returning here avoids the requireContext calls
        // below, which would throw.
        if (context == null) {
            return unit;
        }
        TextToSpeech textToSpeech = voiceConversationFragment.textToSpeech;
        Integer num = null;
        if (textToSpeech != null) {
            int language = textToSpeech.setLanguage(Locale.forLanguageTag(this.languageTag));
            // num stays null when textToSpeech is null, and the check below then counts that as
            // failure.
            num = new Integer(language);
        }
        Context requiredContext = voiceConversationFragment.requireContext();
        Strings.decode("", "");
        String str = "TranslateResultActivity textToSpeech changeSourceTTSLan setLanguage result = " + num;
        Intrinsics.checkNotNullParameter(str, "content");
        CoroutineScopes scope = CoroutineScopes.INSTANCE;
        CoroutineDispatcher dispatcher = AppDispatchers.background;
        // The log line is launched on the background dispatcher in CoroutineScopes.INSTANCE, so
        // writing it does not hold up this body.
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(requiredContext, str, null));
        // Any non-negative result (language, country or variant available) means the language is usable
        if (num == null || num.intValue() < TextToSpeech.LANG_AVAILABLE) {
            z = false;
        } else {
            z = true;
        }
        TextToSpeech textToSpeech2 = voiceConversationFragment.textToSpeech;
        if (textToSpeech2 != null) {
            // Stop runs whether or not the language was accepted, so an earlier utterance is cut
            // off even when nothing new is spoken.
            textToSpeech2.stop();
        }
        Logger logger = Logger.INSTANCE;
        String str2 = "textToSpeech speak status is " + z;
        logger.getClass();
        Logger.debug(str2);
        if (!z) {
            FlutterMessenger.instanceC.showWarnToast(voiceConversationFragment.getContext());
            AnalyticsLogger.INSTANCE.getClass();
            AnalyticsLogger.logSkip(Strings.decode("", ""));
            Context requiredContext2 = voiceConversationFragment.requireContext();
            Strings.decode("", "");
            TextToSpeech textToSpeech3 = voiceConversationFragment.textToSpeech;
            Voice voice;
            Locale locale;
            // The logged locale is null when there is no engine or the engine has no current
            // voice.
            if (textToSpeech3 != null && (voice = textToSpeech3.getVoice()) != null) {
                locale = voice.getLocale();
            } else {
                locale = null;
            }
            String str3 = "textToSpeech speak error, lan is " + locale;
            Intrinsics.checkNotNullParameter(str3, "content");
            BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(requiredContext2, str3, null));
            return unit;
        }
        TextToSpeech textToSpeech4 = voiceConversationFragment.textToSpeech;
        if (textToSpeech4 != null) {
            String utteranceId = Strings.decode("", "");
            // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued; no parameter bundle
            // is passed.
            textToSpeech4.speak(this.text, 0, null, utteranceId);
        }
        return unit;
    }
}
