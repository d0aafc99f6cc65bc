/*
 * Coroutine body that reacts to a LanguageChange on the input fragment. create stores the change
 * in result, and invokeSuspend reads its kind. A kind other than 0 or 6 triggers updateTranslation
 * first. Clear/copy visibility is then updated and translation restarted for every kind.
 */
package app.floating.input;


import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.language.LanguageChange;
import kotlin.ResultKt;

public final class ResultRefreshContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public final FloatInputFragment fragment;
    /**
     * Set only by create; invokeSuspend casts it to LanguageChange, so it must be filled before
     * the body runs.
     */
    public Object result;

    public ResultRefreshContinuation(FloatInputFragment activateLanguagePickerBorder, Continuation continuation) {
        super(2, continuation);
        this.fragment = activateLanguagePickerBorder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultRefreshContinuation resultRefreshContinuation = new ResultRefreshContinuation(this.fragment, continuation);
        // invoke goes through create, so the new instance, not this one, carries the change into
        // invokeSuspend.
        resultRefreshContinuation.result = obj;
        return resultRefreshContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultRefreshContinuation resultRefreshContinuation = (ResultRefreshContinuation) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int kind = ((LanguageChange) this.result).kind;
        FloatInputFragment floatInputFragment = this.fragment;
        // Example: kind 3 runs updateTranslation, visibility and restart in that order; kind 0 or
        // 6 skips updateTranslation but still updates visibility and restarts.
        if (kind != 0 && kind != 6) {
            floatInputFragment.updateTranslation();
        }
        int i = FloatInputFragment.INDEX_ZERO;
        floatInputFragment.updateClearAndCopyVisibility();
        floatInputFragment.restartTranslation();
        return Unit.INSTANCE;
    }
}
