/*
 * Coroutine body that applies a LanguageChange to the result fragment. create captures the change
 * in state, and invokeSuspend pushes its category into the fragment as both the detection language
 * and the source language code. It then re-runs translateSource unless the change's kind is 0, 4
 * or 6.
 */
package app.floating.input;


import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.language.LanguageChange;
import kotlin.ResultKt;

public final class StateApplyContinuation extends LambdaImpl implements Function2<Object, Object, Object> {
    public final FloatResultFragment activity;
    /**
     * Filled by create before the body runs; invokeSuspend casts it to LanguageChange.
     */
    public Object state;

    public StateApplyContinuation(FloatResultFragment floatResultFragment, Continuation continuation) {
        super(2, continuation);
        this.activity = floatResultFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateApplyContinuation stateApplyContinuation = new StateApplyContinuation(this.activity, continuation);
        stateApplyContinuation.state = obj;
        return stateApplyContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StateApplyContinuation stateApplyContinuation = (StateApplyContinuation) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateApplyContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguageChange languageChange = (LanguageChange) this.state;
        Category category = languageChange.category;
        int i = FloatResultFragment.FIXED_ZERO;
        FloatResultFragment floatResultFragment = this.activity;
        // The category is applied twice: once as the detection language and once, by its code, as
        // the source language.
        floatResultFragment.setDetectionLanguage(category);
        floatResultFragment.setSourceLanguage(languageChange.category.code);
        int kind = languageChange.kind;
        // Example: kind 2 sets the languages and then calls translateSource; kind 4 only sets the
        // languages.
        if (kind != 0 && kind != 4 && kind != 6) {
            floatResultFragment.translateSource();
        }
        return Unit.INSTANCE;
    }
}
