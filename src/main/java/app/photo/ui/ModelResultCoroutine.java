/*
 * Reacts to a LanguageChange event on the photo preview screen. It first lets the activity refresh
 * for the new language. Then, for change types other than 0 and 6, it translates the already
 * recognised text again with the view model's current mode instead of running recognition anew.
 * Nothing is retranslated when the view model holds no OCR result or no OCR data yet.
 */
package app.photo.ui;



import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import app.language.LanguageChange;
import app.ocr.OcrData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

public final class ModelResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LanguageChange passed to create, read once in invokeSuspend.
     */
    public Object event;
    public final PhotoPreviewActivity activity;

    public ModelResultCoroutine(PhotoPreviewActivity photoPreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelResultCoroutine modelResultCoroutine = new ModelResultCoroutine(this.activity, continuation);
        modelResultCoroutine.event = obj;
        return modelResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point here, so its value is dropped and Unit is returned
        // directly.
        ModelResultCoroutine modelResultCoroutine = (ModelResultCoroutine) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modelResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguageChange languageChange = (LanguageChange) this.event;
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        photoPreviewActivity.onLanguageChanged();
        int i = languageChange.type;
        // Types 0 and 6 only refresh the activity; every other type also retranslates.
        if (i != 0 && i != 6) {
            PhotoPreviewViewModel viewModel = photoPreviewActivity.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(photoPreviewActivity, Strings.decode("", ""));
            // Reuses the last OCR result kept by the view model, so retranslation needs no new
            // image recognition.
            OCRResult oCRResult = viewModel.ocrResult;
            if (oCRResult != null) {
                OcrData ocrData = oCRResult.data;
                if (ocrData != null) {
                    viewModel.translateOcrResult(photoPreviewActivity, ocrData, viewModel.getCurrentMode());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
