/*
 * Handles each source-language change event for TranslateResultActivity, branching on
 * LanguageChange.type. Type 5 is logged and ignored. Type 9 marks a pending swap and calls
 * fillSourceAndTranslate. Every other type reloads or relabels the source language, may log an
 * analytics event, and starts a coroutine for the source TTS language. For most types it then
 * translates again. The pendingFlag set here is read and cleared by TargetLanChangedCoroutine, so
 * the two handlers share state and depend on the order of events.
 */
package app.language.store;

import analytics.AnalyticsLogger;

import app.language.LanguageChange;

import app.launcher.LauncherHelper;

import logging.Logger;

import resolver.ShowStateResolver;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class SourceLanChangedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    /**
     * The LanguageChange event stored by create for this run.
     */
    public Object changeEvent;

    public SourceLanChangedCoroutine(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SourceLanChangedCoroutine sourceLanChangedCoroutine = new SourceLanChangedCoroutine(this.activity, continuation);
        sourceLanChangedCoroutine.changeEvent = obj;
        return sourceLanChangedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SourceLanChangedCoroutine) create((LanguageChange) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LanguageChange languageChange = (LanguageChange) this.changeEvent;
        String tag = ed.w_2.j("", "");
        String message = "sourceLanChangedFlow collectWhenStarted " + languageChange.type + ", newSourceLan: " + languageChange.category;
        Logger.INSTANCE.getClass();
        Logger.debug(tag, message);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = languageChange.type;
        // Type 5 returns before anything else happens, including the selector update.
        if (i == 5) {
            return unit;
        }
        TranslateResultActivity translateResultActivity = this.activity;
        // This also runs for type 9, before that branch is chosen.
        translateResultActivity.updateLanguageSelectorState();
        boolean z = true;
        if (i != 9) {
            // Only types 1, 2 and 3 reload the source language, passing false.
            if (i == 1 || i == 2 || i == 3) {
                translateResultActivity.loadSourceLanguage(false);
            }
            if (i == 1 || i == 6 || i == 3) {
                // Types 1, 6 and 3 log one analytics event picked by the state that
                // ShowStateResolver returns. Any state other than 0 to 3 logs nothing.
                int state = ShowStateResolver.decide(null, "", "", translateResultActivity.inputMode);
                if (state == 0) {
                    AnalyticsLogger.logError(ed.w_2.j("", ""));
                } else if (state == 1) {
                    AnalyticsLogger.logDownload(ed.w_2.j("", ""));
                } else if (state == 2) {
                    AnalyticsLogger.logFailure(ed.w_2.j("", ""));
                } else if (state == 3) {
                    AnalyticsLogger.logRetry(ed.w_2.j("", ""));
                }
            }
            translateResultActivity.setSourceLanguageLabel(languageChange.category);
            String str = languageChange.category.code;
            kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(translateResultActivity.getViewModel());
            // Launched in the view model's scope with the new language code. It runs on its own
            // and does not hold up the translation below.
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslateResultSourceTtsLanguageCoroutine(translateResultActivity, str, null));
            // Types 0, 4 and 6 stop after the label and TTS update, without translating again.
            if (i != 0 && i != 4 && i != 6) {
                translateResultActivity.setActionButtonsEnabled(false);
                translateResultActivity.setToolbarState(false);
                // The flag is false only when the type is not 3 and a pendingFlag is set. For
                // example, type 2 with pendingFlag true passes false, while type 3 always passes
                // true.
                if (i != 3 && translateResultActivity.pendingFlag) {
                    z = false;
                }
                translateResultActivity.translateCurrentText(translateResultActivity, z);
            }
        } else {
            // Set before fillSourceAndTranslate, so that a later target-change event translates
            // with !pendingFlag, which is false.
            translateResultActivity.pendingFlag = true;
            TranslateResultActivity.fillSourceAndTranslate(translateResultActivity);
        }
        return unit;
    }
}
