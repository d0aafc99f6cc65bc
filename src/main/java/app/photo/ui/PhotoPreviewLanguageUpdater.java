/*
 * Coroutine body that reacts to a language value by refreshing and showing the activity's lazily
 * created language-selection dialog. create makes a fresh instance bound to the same activity and
 * keeps the incoming value. invoke runs that instance's invokeSuspend at once and returns Unit.
 * invokeSuspend does the UI work: it updates the dialog, pauses the progress animation, shows the
 * dialog and logs an analytics start event.
 */
package app.photo.ui;


import android.animation.AnimatorSet;

import analytics.AnalyticsLogger;
import app.coroutine.Category;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import app.util.AppLogger;
import kotlin.ResultKt;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

public final class PhotoPreviewLanguageUpdater extends LambdaImpl implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to Category.
     */
    public Object languageValue;
    public final PhotoPreviewActivity activity;

    public PhotoPreviewLanguageUpdater(PhotoPreviewActivity photoPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoPreviewLanguageUpdater photoPreviewLanguageUpdater = new PhotoPreviewLanguageUpdater(this.activity, continuation);
        photoPreviewLanguageUpdater.languageValue = obj;
        return photoPreviewLanguageUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhotoPreviewLanguageUpdater photoPreviewLanguageUpdater = (PhotoPreviewLanguageUpdater) create((Category) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        photoPreviewLanguageUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Category category = (Category) this.languageValue;
        PhotoPreviewActivity.Companion companion = PhotoPreviewActivity.Companion;
        PhotoPreviewActivity photoPreviewActivity2 = this.activity;
        Category r = photoPreviewActivity2.getViewModel().getSourceLanguage();
        Category x = photoPreviewActivity2.getViewModel().getTargetLanguage();
        Lazy lazy = photoPreviewActivity2.scanHolder;
        ((LanguageSelectDialog) lazy.getValue()).updateLanguages(r, category, x);
        // The animator may be null, so pausing is skipped when no progress animation exists.
        AnimatorSet animatorSet = photoPreviewActivity2.getProgressView().animator;
        if (animatorSet != null) {
            animatorSet.pause();
        }
        ((LanguageSelectDialog) lazy.getValue()).show();
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        analyticsLogger.getClass();
        AnalyticsLogger.logStart(Strings.decode("", ""));
        return Unit.INSTANCE;
    }
}
