/*
 * Builds the two TextToSpeech engines of TranslateResultActivity, sourceTts first and then
 * targetTts. Each engine gets its own init listener and utterance progress listener, indexed 0 for
 * source and 1 for target. Each is also set to pitch 1.0 and to a speech rate taken from the view
 * model's speed level. The lambda runs straight through without suspending, and it replaces any
 * engines already held in those fields without shutting them down. The values returned by the
 * setter calls are boxed and then thrown away, so failed calls are not noticed here.
 */
package app.language.store;

import android.speech.tts.TextToSpeech;

import logging.Logger;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TtsSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;

    public TtsSetupCoroutine(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TtsSetupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TtsSetupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TranslateResultActivity translateResultActivity = this.activity;
        // TextToSpeech starts its engine in the background and reports to TtsInitListener later,
        // so the setters below run before that listener fires.
        translateResultActivity.sourceTts = new TextToSpeech(translateResultActivity, new TtsInitListener(translateResultActivity, 0));
        TextToSpeech textToSpeech = translateResultActivity.sourceTts;
        Logger.INSTANCE.getClass();
        Logger.debug(ed.w_2.j("", ""), "sourceTextToSpeech = " + textToSpeech);
        TextToSpeech textToSpeech2 = translateResultActivity.sourceTts;
        // The field is read again before each use, and each call is skipped if it is null.
        if (textToSpeech2 != null) {
            kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech2.setPitch(1.0f));
        }
        // Speech rate setting: 0 = normal, 1 = slower, 2 = slowest
        int mode = translateResultActivity.getViewModel().settings.getSpeedLevel();
        // Level 0 gives rate 1.0, level 1 gives 0.75 and level 2 gives 0.5. Any other level leaves
        // the engine's default rate unchanged.
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    TextToSpeech textToSpeech3 = translateResultActivity.sourceTts;
                    if (textToSpeech3 != null) {
                        kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech3.setSpeechRate(0.5f));
                    }
                }
            } else {
                TextToSpeech textToSpeech4 = translateResultActivity.sourceTts;
                if (textToSpeech4 != null) {
                    kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech4.setSpeechRate(0.75f));
                }
            }
        } else {
            TextToSpeech textToSpeech5 = translateResultActivity.sourceTts;
            if (textToSpeech5 != null) {
                kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech5.setSpeechRate(1.0f));
            }
        }
        TextToSpeech textToSpeech6 = translateResultActivity.sourceTts;
        if (textToSpeech6 != null) {
            // Listener index 0 ties progress callbacks to the source engine. The target engine
            // uses index 1.
            kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech6.setOnUtteranceProgressListener(new TtsProgressListener2(translateResultActivity, 0)));
        }
        // Kept in a local variable as well as the field, so the first setPitch call needs no null
        // check.
        TextToSpeech textToSpeech7 = new TextToSpeech(translateResultActivity, new TtsInitListener(translateResultActivity, 1));
        translateResultActivity.targetTts = textToSpeech7;
        kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech7.setPitch(1.0f));
        // The speed level is read again rather than reused, so both engines get the same rate only
        // if the setting does not change between the two reads.
        int mode2 = translateResultActivity.getViewModel().settings.getSpeedLevel();
        if (mode2 != 0) {
            // Same mapping as for the source engine: 1 gives 0.75, 2 gives 0.5, and any other
            // nonzero level leaves the rate unchanged.
            if (mode2 != 1) {
                if (mode2 == 2) {
                    TextToSpeech textToSpeech8 = translateResultActivity.targetTts;
                    if (textToSpeech8 != null) {
                        kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech8.setSpeechRate(0.5f));
                    }
                }
            } else {
                TextToSpeech textToSpeech9 = translateResultActivity.targetTts;
                if (textToSpeech9 != null) {
                    kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech9.setSpeechRate(0.75f));
                }
            }
        } else {
            TextToSpeech textToSpeech10 = translateResultActivity.targetTts;
            if (textToSpeech10 != null) {
                kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech10.setSpeechRate(1.0f));
            }
        }
        TextToSpeech textToSpeech11 = translateResultActivity.targetTts;
        if (textToSpeech11 != null) {
            // Index 1 marks these progress callbacks as coming from the target engine.
            kotlin.coroutines.jvm.internal.Boxing.boxInt(textToSpeech11.setOnUtteranceProgressListener(new TtsProgressListener2(translateResultActivity, 1)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
