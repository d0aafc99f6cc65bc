/*
 * Collector body for language changes on the target side: create stores each incoming
 * LanguageChange in L$0, and invokeSuspend passes its category to applyTargetLan. Unlike
 * SourceTargetCollector it does not touch the arrow image.
 */
package app.lang.select;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.language.LanguageChange;

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

public final class SourceTargetSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SelectSourceTargetLanView $view;

    public SourceTargetSelector(SelectSourceTargetLanView selectSourceTargetLanView, Continuation continuation) {
        super(2, continuation);
        this.$view = selectSourceTargetLanView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SourceTargetSelector sourceTargetSelector = new SourceTargetSelector(this.$view, continuation);
        sourceTargetSelector.L$0 = obj;
        return sourceTargetSelector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        SourceTargetSelector sourceTargetSelector = (SourceTargetSelector) create((LanguageChange) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke runs it inline and returns Unit without
        // looking at its result.
        sourceTargetSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SelectSourceTargetLanView.applyTargetLan(this.$view, ((LanguageChange) this.L$0).category);
        return Unit.INSTANCE;
    }
}
