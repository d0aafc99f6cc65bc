/*
 * Collector body for language changes on the source side: it applies the change's category as the
 * source language and passes applyArrowImage a flag that is true only when that category is AUTO.
 * The change arrives through create, which stores it in L$0 before invokeSuspend reads it.
 */
package app.lang.select;

import app.coroutine.Category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.language.LanguageChange;

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

public final class SourceTargetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LanguageChange for this run, set by create; it stays null on an instance built only by
     * the constructor.
     */
    public Object L$0;
    public final SelectSourceTargetLanView $view;

    public SourceTargetCollector(SelectSourceTargetLanView selectSourceTargetLanView, Continuation continuation) {
        super(2, continuation);
        this.$view = selectSourceTargetLanView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SourceTargetCollector sourceTargetCollector = new SourceTargetCollector(this.$view, continuation);
        sourceTargetCollector.L$0 = obj;
        return sourceTargetCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        SourceTargetCollector sourceTargetCollector = (SourceTargetCollector) create((LanguageChange) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        sourceTargetCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LanguageChange languageChange = (LanguageChange) this.L$0;
        Category category = languageChange.category;
        SelectSourceTargetLanView selectSourceTargetLanView = this.$view;
        SelectSourceTargetLanView.applySourceLan(selectSourceTargetLanView, category);
        SelectSourceTargetLanView.applyArrowImage(selectSourceTargetLanView, languageChange.category == Category.AUTO);
        return Unit.INSTANCE;
    }
}
