/*
 * Coroutine body for the target-side TTS listener that shows FlutterMessenger's warning toast when
 * an utterance finished in under 120 ms. Its logic is the same as TtsReadTimeContinuation, with
 * duration and context fixed at construction.
 */
package app.floating.input;


import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.flutter.FlutterMessenger;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TtsReadTimeFallbackContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Elapsed milliseconds from the last onStart to this onDone, taken from the fragment's shared
     * startTime.
     */
    public final long durationMs;

    public TtsReadTimeFallbackContinuation(long j, Context context, Continuation continuation) {
        super(2, continuation);
        this.durationMs = j;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the captured duration and context carry over.
        return new TtsReadTimeFallbackContinuation(this.durationMs, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TtsReadTimeFallbackContinuation ttsReadTimeFallbackContinuation = (TtsReadTimeFallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ttsReadTimeFallbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For example, a 60 ms read shows the toast, while 500 ms returns without any UI change.
        if (this.durationMs < 120) {
            FlutterMessenger.instanceC.showWarnToast(this.context);
        }
        return Unit.INSTANCE;
    }
}
