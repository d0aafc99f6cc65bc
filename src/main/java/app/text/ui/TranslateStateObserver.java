/*
 * Coroutine block run for each collected LanguageChange that chooses the retranslation steps by
 * the change's type and then refreshes the divider. create stores the value in collectedValue so
 * that invokeSuspend can read it.
 */
package app.text.ui;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.language.LanguageChange;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

public final class TranslateStateObserver extends LambdaImpl implements Function2<Object, Object, Object> {
    public Object collectedValue;
    public final TextTranslateActivity activity;

    public TranslateStateObserver(TextTranslateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object collectedValue, Continuation continuation) {
        TranslateStateObserver translateStateObserver = new TranslateStateObserver(activity, continuation);
        translateStateObserver.collectedValue = collectedValue;
        return translateStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The cast makes an emission that isn't a LanguageChange fail with ClassCastException
        // before any work is done.
        TranslateStateObserver observer = (TranslateStateObserver) this.create((LanguageChange) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Returns Unit whatever the body returns.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Type 6 only restarts translation, and type 0 does the same through the shared tail. Any
        // other type first calls translateSource and then also restartTranslation; for example,
        // type 3 runs translateSource, restartTranslation and the divider update.
        if (((LanguageChange) this.collectedValue).type != 0) {
            int changeType = ((LanguageChange) this.collectedValue).type;
            if (changeType == 6) {
                TextTranslateActivity.restartTranslation(this.activity);
                this.activity.updateDividerVisibility();
                return Unit.INSTANCE;
            }
            TextTranslateActivity.translateSource(this.activity);
        }
        TextTranslateActivity.restartTranslation(this.activity);
        this.activity.updateDividerVisibility();
        return Unit.INSTANCE;
    }
}
