/*
 * Coroutine body that, for any LanguageChange on the input fragment, updates the translation and
 * then the clear/copy button visibility. The change value is cast but never read, so every kind
 * gets the same treatment.
 */
package app.floating.input;


import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.language.LanguageChange;
import kotlin.ResultKt;

public final class ResultResetContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public final FloatInputFragment fragment;

    public ResultResetContinuation(FloatInputFragment activateLanguagePickerBorder, Continuation continuation) {
        super(2, continuation);
        this.fragment = activateLanguagePickerBorder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The change argument is discarded here; the body depends only on the fragment.
        return new ResultResetContinuation(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultResetContinuation resultResetContinuation = (ResultResetContinuation) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultResetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FloatInputFragment floatInputFragment = this.fragment;
        // Translation is updated before visibility, so the visibility check sees the refreshed
        // state.
        floatInputFragment.updateTranslation();
        floatInputFragment.updateClearAndCopyVisibility();
        return Unit.INSTANCE;
    }
}
