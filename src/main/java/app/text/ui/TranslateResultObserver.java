/*
 * Coroutine block run for each collected LanguageChange that retranslates the source text and then
 * refreshes the divider. The contents of the change are ignored.
 */
package app.text.ui;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.language.LanguageChange;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

public final class TranslateResultObserver extends LambdaImpl implements Function2<Object, Object, Object> {
    public final TextTranslateActivity activity;

    public TranslateResultObserver(TextTranslateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object collectedValue, Continuation continuation) {
        return new TranslateResultObserver(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The collected value is only cast here and never stored, so every emission triggers the
        // same work.
        TranslateResultObserver observer = (TranslateResultObserver) this.create((LanguageChange) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned; invokeSuspend here always returns
        // Unit anyway.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Translation is started first and the divider updated second, both on the collecting
        // coroutine.
        TextTranslateActivity.translateSource(this.activity);
        this.activity.updateDividerVisibility();
        return Unit.INSTANCE;
    }
}
