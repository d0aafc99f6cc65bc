/*
 * Handles each target-language change event for TranslateResultActivity, branching on
 * LanguageChange.type. Types 5 and 9 are logged and ignored. Every other type updates the language
 * selector and may reload the target language or log an analytics event. It then shows the
 * localized target-language name and starts a coroutine for the target TTS language. Most types
 * also translate again. Every handled event clears pendingFlag at the end, which undoes the flag
 * that SourceLanChangedCoroutine sets for type 9.
 */
package app.language.store;

import android.widget.TextView;

import analytics.AnalyticsLogger;

import app.language.LanguageChange;

import app.launcher.LauncherHelper;

import logging.Logger;

import resolver.ShowStateResolver;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

import app.language.text.AppUtils;

public final class TargetLanChangedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    /**
     * The LanguageChange event stored by create for this run.
     */
    public Object changeEvent;

    public TargetLanChangedCoroutine(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TargetLanChangedCoroutine targetLanChangedCoroutine = new TargetLanChangedCoroutine(this.activity, continuation);
        targetLanChangedCoroutine.changeEvent = obj;
        return targetLanChangedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TargetLanChangedCoroutine) create((LanguageChange) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LanguageChange languageChange = (LanguageChange) this.changeEvent;
        String tag = ed.w_2.j("", "");
        String message = "targetLanChangedFlow collectWhenStarted " + languageChange.type + ", newTargetLan: " + languageChange.category;
        Logger.INSTANCE.getClass();
        Logger.debug(tag, message);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = languageChange.type;
        // Unlike the source handler, type 9 is ignored here as well as type 5.
        if (i != 5 && i != 9) {
            TranslateResultActivity translateResultActivity = this.activity;
            translateResultActivity.updateLanguageSelectorState();
            // Only types 1 and 3 reload the target language. Type 2 does not, unlike the source
            // side.
            if (i == 1 || i == 3) {
                translateResultActivity.loadTargetLanguage(false);
            }
            if (i == 1 || i == 6 || i == 3) {
                // Types 1, 6 and 3 log one analytics event picked by the resolved state. States
                // outside 0 to 3 log nothing.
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
            TextView textView = translateResultActivity.targetLanguageView;
            if (textView == null) {
                // Throws if targetLanguageView has not been set yet, so the label and the steps
                // after it are skipped.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.j("", ""));
                throw null;
            }
            textView.setText(AppUtils.getLocalizedLanguageName(languageChange.category, translateResultActivity));
            kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(translateResultActivity.getViewModel());
            // Launched in the view model's scope. It does not wait, so the translation below can
            // start first.
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslateResultTargetTtsLanguageCoroutine(translateResultActivity, null));
            // Types 3 and 4 update the display but do not translate again here.
            if (i != 4 && i != 3) {
                translateResultActivity.setActionButtonsEnabled(false);
                translateResultActivity.setToolbarState(false);
                // Translates with false when a source swap set pendingFlag. For example, source
                // type 9 followed by target type 1 passes false.
                translateResultActivity.translateCurrentText(translateResultActivity, !translateResultActivity.pendingFlag);
            }
            // Cleared for every type that gets this far, whether or not a translation ran, so the
            // flag affects only the next handled target event.
            translateResultActivity.pendingFlag = false;
            return unit;
        }
        return unit;
    }
}
