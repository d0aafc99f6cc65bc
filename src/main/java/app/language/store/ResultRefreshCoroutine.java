/*
 * Suspend lambda that calls TranslateResultActivity.refreshResult() once for every Boolean it
 * receives. It ignores the Boolean itself, builds a fresh instance for each call and finishes
 * without suspending.
 */
package app.language.store;

import app.launcher.LauncherHelper;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class ResultRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;

    public ResultRefreshCoroutine(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The value passed in is dropped, so invokeSuspend never sees it.
        return new ResultRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean is unboxed and boxed again before being thrown away, so a null value still
        // throws NullPointerException here.
        return ((ResultRefreshCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Runs on whatever thread resumes this coroutine. The result view is refreshed the same
        // way for true and for false.
        this.activity.refreshResult();
        return kotlin.Unit.INSTANCE;
    }
}
