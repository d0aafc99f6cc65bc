/*
 * Runs a coroutine body that asks the result activity's view model to play a Category. It passes
 * play mode 5 when forceMode is set and 4 otherwise. The body never suspends, so invoke creates a
 * fresh copy, runs it to completion and returns Unit.
 */
package app.language.store;


import app.base2.ResultViewModel2;
import kotlin.Unit;
import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.launcher.LauncherHelper;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class ResultPlayCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    public final Category result;
    public final boolean forceMode;

    public ResultPlayCoroutine(TranslateResultActivity activity, Category result, boolean forceMode, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
        this.forceMode = forceMode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the captured activity, category and flag are copied.
        return new ResultPlayCoroutine(activity, result, forceMode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultPlayCoroutine coroutine = (ResultPlayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded; the caller always receives Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultViewModel2 viewModel = activity.getViewModel();
        // Example: forceMode true gives play(true, result, 5), and false gives play(true, result,
        // 4).
        int mode = forceMode ? 5 : 4;
        viewModel.play(true, this.result, mode);
        return Unit.INSTANCE;
    }
}
