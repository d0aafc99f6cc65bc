/*
 * Logs a click analytics event when an OCR result succeeds, choosing one of two events by the
 * activity's isShared flag. Failed results log nothing, and nothing is shown on screen here.
 */
package app.photo.ui;


import analytics.AnalyticsLogger;
import app.coroutines.job.Strings;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The OCRResult passed to create.
     */
    public Object result;
    public final PhotoPreviewActivity activity;

    public ToastCoroutine(PhotoPreviewActivity photoPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToastCoroutine toastCoroutine = new ToastCoroutine(this.activity, continuation);
        toastCoroutine.result = obj;
        return toastCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so its value is dropped and Unit is returned.
        ToastCoroutine toastCoroutine = (ToastCoroutine) create((OCRResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((OCRResult) this.result).success) {
            // Shared and non-shared sessions log under separate event names.
            if (this.activity.isShared) {
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logClick(Strings.decode("", ""));
            } else {
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logClick(Strings.decode("", ""));
            }
        }
        return Unit.INSTANCE;
    }
}
