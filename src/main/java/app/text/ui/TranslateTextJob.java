/*
 * Coroutine block that asks the activity's view model to detect the language of a fixed text and
 * returns the result. LanguageDetectUpdate runs it through withContext on AppDispatchers.DEFAULT
 * and casts the returned value to a nullable Category. It is a two-state machine: label 0 starts
 * fetchLanguageData and label 1 takes the resumed value.
 */
package app.text.ui;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.launcher.LauncherHelper;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateViewModel;

public final class TranslateTextJob extends LambdaImpl implements Function2<Object, Object, Object> {
    public int label;
    public final TextTranslateActivity activity;
    /**
     * Captured at construction and copied into each instance made by create, so every run detects
     * the same text.
     */
    public final String text;

    public TranslateTextJob(TextTranslateActivity activity, String text, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateTextJob(activity, text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        TranslateTextJob job = (TranslateTextJob) this.create((CoroutineScope) obj, (Continuation) completion);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int currentLabel = this.label;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(result);
            TextTranslateViewModel viewModel = this.activity.getViewModel();
            String text = this.text;
            // Set before the call so that, if fetchLanguageData suspends, the resume re-enters at
            // label 1 and returns the delivered value instead of fetching again.
            this.label = 1;
            result = viewModel.fetchLanguageData(text, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (currentLabel == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(Strings.decode("", ""));
        }
        return result;
    }
}
