/*
 * Handles a language change by refreshing the activity and then running text recognition again,
 * through the view model, on the activity's imagePath. Unlike ModelResultCoroutine it does not
 * reuse earlier OCR data, so every event starts a full new recognition.
 */
package app.photo.ui;


import kotlin.ResultKt;
import app.language.LanguageChange;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPreviewActivity activity;

    public RefreshCoroutine(PhotoPreviewActivity photoPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so its result is ignored and Unit is returned.
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        photoPreviewActivity.onLanguageChanged();
        photoPreviewActivity.getViewModel().recognizeText(photoPreviewActivity, photoPreviewActivity.imagePath);
        return Unit.INSTANCE;
    }
}
