/*
 * Runs a coroutine body that asks the result activity's view model to play the given Category with
 * play mode 3. It runs to completion inside invoke and returns Unit.
 */
package app.language.store;


import kotlin.Unit;
import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.launcher.LauncherHelper;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class ResultSpeakCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    public final Category result;

    public ResultSpeakCoroutine(TranslateResultActivity activity, Category result, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not used; the new copy keeps only the activity and category.
        return new ResultSpeakCoroutine(activity, result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultSpeakCoroutine coroutine = (ResultSpeakCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; invoke always yields Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The fixed mode 3 differs from ResultPlayCoroutine, which passes 4 or 5.
        activity.getViewModel().play(true, this.result, 3);
        return Unit.INSTANCE;
    }
}
