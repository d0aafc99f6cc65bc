/*
 * Coroutine body that builds the result fragment's two TextToSpeech engines, source first and then
 * target, and configures both the same way. Each engine gets pitch 1.0, a speech rate taken from
 * the view model's speed level, and a TtsProgressListener whose mode marks it as source (0) or
 * target (1). Each engine's TtsInitListener, with the same mode, sets the language once the engine
 * reports that it is ready. The fragment's sourceTts and targetTts fields are overwritten on every
 * run, so this body owns their creation.
 */
package app.floating.input;



import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.Logger;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;

public final class TtsInitContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public final FloatResultFragment activity;
    public final Context context;

    public TtsInitContinuation(FloatResultFragment floatResultFragment, Context context, Continuation continuation) {
        super(2, continuation);
        this.activity = floatResultFragment;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TtsInitContinuation(this.activity, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TtsInitContinuation ttsInitContinuation = (TtsInitContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ttsInitContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextToSpeech textToSpeech9;
        TextToSpeech textToSpeech10;
        ResultKt.throwOnFailure(obj);
        FloatResultFragment floatResultFragment = this.activity;
        Context context = this.context;
        // The TextToSpeech constructor returns before the engine is ready; language setup waits
        // for TtsInitListener, while pitch, rate and listener are set right away on the new
        // object.
        floatResultFragment.sourceTts = new TextToSpeech(context, new TtsInitListener(floatResultFragment, context, 0));
        Logger logger = Logger.INSTANCE;
        String decode = Strings.decode("", "");
        String str = "initTextToSpeech sourceTextToSpeech = " + floatResultFragment.sourceTts;
        logger.getClass();
        Logger.debug(decode, str);
        // The field is re-read and null-checked before each setter call, so a null engine field
        // skips that step rather than throwing.
        TextToSpeech textToSpeech11 = floatResultFragment.sourceTts;
        if (textToSpeech11 != null) {
            int pitch = textToSpeech11.setPitch(1.0f);
            Boxing.boxInt(pitch);
        }
        // Speed level maps to rate as 0 → 1.0, 1 → 0.75, 2 → 0.5; any other level leaves the
        // engine's default rate.
        int speedLevel = floatResultFragment.getResultViewModel().speechSettings.getSpeedLevel();
        if (speedLevel == 0) {
            TextToSpeech textToSpeech12 = floatResultFragment.sourceTts;
            if (textToSpeech12 != null) {
                int speechRate = textToSpeech12.setSpeechRate(1.0f);
                Boxing.boxInt(speechRate);
            }
        } else if (speedLevel == 1) {
            TextToSpeech textToSpeech13 = floatResultFragment.sourceTts;
            if (textToSpeech13 != null) {
                int speechRate2 = textToSpeech13.setSpeechRate(0.75f);
                Boxing.boxInt(speechRate2);
            }
        } else if (speedLevel == 2 && (textToSpeech10 = floatResultFragment.sourceTts) != null) {
            int speechRate3 = textToSpeech10.setSpeechRate(0.5f);
            Boxing.boxInt(speechRate3);
        }
        TextToSpeech textToSpeech14 = floatResultFragment.sourceTts;
        if (textToSpeech14 != null) {
            // Mode 0 ties progress callbacks to the source engine's animation and timing path.
            int onUtteranceProgressListener = textToSpeech14.setOnUtteranceProgressListener(new TtsProgressListener(floatResultFragment, context, 0));
            Boxing.boxInt(onUtteranceProgressListener);
        }
        // The target engine repeats the source steps with mode 1 for both its init and progress
        // listeners.
        floatResultFragment.targetTts = new TextToSpeech(context, new TtsInitListener(floatResultFragment, context, 1));
        TextToSpeech textToSpeech15 = floatResultFragment.targetTts;
        if (textToSpeech15 != null) {
            int pitch2 = textToSpeech15.setPitch(1.0f);
            Boxing.boxInt(pitch2);
        }
        // Speed level is read again rather than reused, with the same mapping as for the source
        // engine.
        int speedLevel2 = floatResultFragment.getResultViewModel().speechSettings.getSpeedLevel();
        if (speedLevel2 == 0) {
            TextToSpeech textToSpeech16 = floatResultFragment.targetTts;
            if (textToSpeech16 != null) {
                int speechRate4 = textToSpeech16.setSpeechRate(1.0f);
                Boxing.boxInt(speechRate4);
            }
        } else if (speedLevel2 == 1) {
            TextToSpeech textToSpeech17 = floatResultFragment.targetTts;
            if (textToSpeech17 != null) {
                int speechRate5 = textToSpeech17.setSpeechRate(0.75f);
                Boxing.boxInt(speechRate5);
            }
        } else if (speedLevel2 == 2 && (textToSpeech9 = floatResultFragment.targetTts) != null) {
            int speechRate6 = textToSpeech9.setSpeechRate(0.5f);
            Boxing.boxInt(speechRate6);
        }
        TextToSpeech textToSpeech18 = floatResultFragment.targetTts;
        if (textToSpeech18 != null) {
            int onUtteranceProgressListener2 = textToSpeech18.setOnUtteranceProgressListener(new TtsProgressListener(floatResultFragment, context, 1));
            Boxing.boxInt(onUtteranceProgressListener2);
        }
        return Unit.INSTANCE;
    }
}
