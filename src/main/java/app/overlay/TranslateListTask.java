/*
 * Suspends until the overlay's translator finishes loadLanguagesAsync for a list of texts, then
 * returns what its callback delivers. The first run (step 0) records the list, moves to step 1,
 * and hands a cancellable continuation to the translator through a TranslationCallback. A later
 * resumption enters step 1 and returns the delivered value.
 */
package app.overlay;


import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.floating.input.TranslationCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.List;

public final class TranslateListTask extends LambdaImpl implements Function2<Object, Object, Object> {
    public List inputs;
    public int step;
    public final LoadingOverlayView overlay;
    public final List texts;

    public TranslateListTask(LoadingOverlayView overlay, List list, Continuation continuation) {
        super(2, continuation);
        this.overlay = overlay;
        this.texts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateListTask(overlay, texts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateListTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(obj);
                TranslateListTask task = this;
                List<String> list = texts;
                task.inputs = list;
                // Advanced before the work starts, so the resumption enters case 1 rather than
                // repeating the call.
                task.step = 1;
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(task), 1);
                cancellable.initCancellability();
                task.overlay.translator.loadLanguagesAsync(
                        task.overlay.getContext(), list, new TranslationCallback(cancellable, 1), null, null);
                // Either the value the callback has already delivered or the suspended marker,
                // which is passed up so the caller waits for the resumption.
                obj = cancellable.getResult();
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return obj;
            case 1:
                // Rethrows a failure delivered to the continuation; otherwise returns the value.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                // Reached only if step holds a value other than 0 or 1.
                throw new IllegalStateException(Strings.get("", ""));
        }
    }
}
