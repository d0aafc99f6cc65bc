/*
 * Runs OCR for the image at path and routes the outcome to the view model. Recognition runs
 * locally through RecognizeImageTask when the source language is in ProductType.SECONDARY_ITEMS
 * and OcrModelManager reports a ready model for its script. Otherwise ModelTranslateCoroutine runs
 * under a 90-second timeout. A local success is emitted, stored in viewModel.ocrResult and its
 * text passed to detectLanguage, whose answer decides between translating with the source language
 * and emitting the detected language on languageFlow. The state field records which of four
 * suspension points to resume at, and savedResult carries the local result across the
 * language-detection suspension.
 */
package app.photo.ui;



import android.content.Context;

import analytics.AnalyticsLogger;

import app.coroutine.Category;
import app.coroutine.ProductType;
import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import app.lambda.ModelRegistry;
import app.ocr.LanguageStatus;
import app.ocr.OcrModelManager;

import locator.ServiceLocator;

import kotlinx.coroutines.flow.MutableSharedFlow;

import logging.Logger;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class OcrRecognizeCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the first step, 1 after the model check, 2 after local recognition, 3
     * after language detection and 4 after the server attempt. Any other value makes invokeSuspend
     * throw.
     */
    public int state;
    /**
     * Kept in a field because locals are lost when invokeSuspend returns to suspend; it is written
     * just before the detectLanguage call and read back in case 3.
     */
    public OCRResult savedResult;
    public final PhotoPreviewViewModel viewModel;
    public final Context context;
    public final String path;

    public OcrRecognizeCoroutine(PhotoPreviewViewModel photoPreviewViewModel, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = photoPreviewViewModel;
        this.context = context;
        this.path = str;
    }

    /**
     * Builds a fresh instance with the same view model, context and path, so each run starts at
     * state 0; the scope argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        String str = this.path;
        return new OcrRecognizeCoroutine(this.viewModel, context, str, continuation);
    }

    /**
     * Creates a new instance bound to the given continuation and starts it with Unit as the
     * initial resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OcrRecognizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each suspending call below either returns its value directly or returns
        // COROUTINE_SUSPENDED. In the second case the marker is passed upward, and this method is
        // re-entered later with the value in obj.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Context context = this.context;
        PhotoPreviewViewModel photoPreviewViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        Object serverResult;
        // The nested labeled blocks let each resume case jump to the code after its suspension
        // point: leaving localPath handles a local result, detectPath a detected language and
        // serverPath a server result.
        serverPath:
        {
            OCRResult localResult;
            Object detectedLanguage;
            detectPath:
            {
                Object recognizeResult;
                localPath:
                {
                    Object localModelReady;
                    // Resumes at the step where the coroutine last suspended
                    switch (i) {
                        case 0:
                            // Rethrows when obj holds a failure instead of a value; every resume
                            // case does this before using obj.
                            ResultKt.throwOnFailure(obj);
                            ModelRegistry.INSTANCE.getClass();
                            // Set before the model check so that a suspended check resumes at case
                            // 1 with its Boolean in obj.
                            this.state = 1;
                            int i2 = PhotoPreviewViewModel.DEFAULT_VALUE;
                            photoPreviewViewModel.getClass();
                            List list = ProductType.ITEMS;
                            Category category2 = photoPreviewViewModel.getSourceLanguage();
                            Intrinsics.checkNotNull(category2, Strings.decode("", ""));
                            // Local OCR is tried only for source languages in SECONDARY_ITEMS; any
                            // other language gets FALSE and goes straight to the server path.
                            boolean zContains = ProductType.SECONDARY_ITEMS.contains(category2);
                            Logger logger = Logger.INSTANCE;
                            String str = "[OCR]: isSupportLocalOCR: isSupportLanCodeList = " + zContains;
                            logger.getClass();
                            Logger.logInfo(str);
                            if (zContains) {
                                OcrModelManager ocrModelManager = OcrModelManager.INSTANCE;
                                // A null script from scriptFor falls back to LanguageStatus.Latin.
                                LanguageStatus languageStatus = photoPreviewViewModel.scriptFor(photoPreviewViewModel.getSourceLanguage());
                                localModelReady = ocrModelManager.checkModel(context, languageStatus == null ? LanguageStatus.Latin : languageStatus, this);
                            } else {
                                localModelReady = Boolean.FALSE;
                            }
                            if (localModelReady == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        case 1:
                            ResultKt.throwOnFailure(obj);
                            localModelReady = obj;
                            break;
                        case 2:
                            ResultKt.throwOnFailure(obj);
                            recognizeResult = obj;
                            break localPath;
                        case 3:
                            // Restores the local result saved before detectLanguage suspended.
                            localResult = this.savedResult;
                            ResultKt.throwOnFailure(obj);
                            detectedLanguage = obj;
                            break detectPath;
                        case 4:
                            ResultKt.throwOnFailure(obj);
                            serverResult = obj;
                            break serverPath;
                        default:
                            throw new IllegalStateException(Strings.decode("", ""));
                    }
                    // No local model available: recognize on the server with a timeout
                    if (!((Boolean) localModelReady).booleanValue()) {
                        photoPreviewViewModel.loading = true;
                        AnalyticsLogger.INSTANCE.getClass();
                        if (AnalyticsLogger.isAnalyticsEnabled()) {
                            AnalyticsLogger.logNewUser(Strings.decode("", ""));
                        }
                        AnalyticsLogger.logClick(Strings.decode("", ""));
                        ModelTranslateCoroutine modelTranslateCoroutine = new ModelTranslateCoroutine(photoPreviewViewModel, context, this.path, null);
                        // State 4 resumes at the server-result handling below with whatever
                        // withTimeoutOrNull produced.
                        this.state = 4;
                        // withTimeoutOrNull yields null when 90000 ms pass before
                        // ModelTranslateCoroutine finishes; that null is turned into error 3986
                        // further down.
                        serverResult = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(90000L, modelTranslateCoroutine, this);
                        if (serverResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break serverPath;
                    }
                    AnalyticsLogger.INSTANCE.getClass();
                    if (AnalyticsLogger.isAnalyticsEnabled()) {
                        AnalyticsLogger.logNewUser(Strings.decode("", ""));
                    }
                    AnalyticsLogger.logClick(Strings.decode("", ""));
                    Context context2 = this.context;
                    String str2 = this.path;
                    this.state = 2;
                    int i3 = PhotoPreviewViewModel.DEFAULT_VALUE;
                    photoPreviewViewModel.getClass();
                    // Turns the callback-based RecognizeImageTask into a suspension. The task is
                    // launched on the IO dispatcher in the view model's scope and receives this
                    // continuation. getResult returns the value at once if the continuation was
                    // already resumed, and COROUTINE_SUSPENDED otherwise.
                    CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                    cancellableContinuation.initCancellability();
                    BuildersKt.launch(Strings.viewModelScope(photoPreviewViewModel), AppDispatchers.IO, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecognizeImageTask(context2, str2, cancellableContinuation, photoPreviewViewModel));
                    recognizeResult = cancellableContinuation.getResult();
                    if (recognizeResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                localResult = (OCRResult) recognizeResult;
                // A failed local result ends the run with a failure on ocrResultFlow and no server
                // retry; a missing errorCode becomes 3984.
                if (!localResult.success) {
                    MutableSharedFlow sharedFlow3 = photoPreviewViewModel.ocrResultFlow;
                    Integer num5 = localResult.errorCode;
                    ServiceLocator.emit(sharedFlow3, photoPreviewViewModel, new ImgTranslateResult(false, false, null, null, new Integer(num5 != null ? num5.intValue() : 3984), 12));
                    return unit;
                }
                AnalyticsLogger.INSTANCE.getClass();
                AnalyticsLogger.logClick(Strings.decode("", ""));
                MutableSharedFlow sharedFlow4 = photoPreviewViewModel.localResultFlow;
                ServiceLocator.emit(sharedFlow4, photoPreviewViewModel, localResult);
                // Stored on the view model as well as emitted on localResultFlow;
                // OcrResultCoroutine reads this field when it builds its success result.
                photoPreviewViewModel.ocrResult = localResult;
                String str3 = localResult.data.text;
                this.savedResult = localResult;
                this.state = 3;
                detectedLanguage = photoPreviewViewModel.detectLanguage(str3, this);
                if (detectedLanguage == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Category compositeCategory = (Category) detectedLanguage;
            Logger logger2 = Logger.INSTANCE;
            String str4 = "[OCR] [LOCAL]: detected lan = " + compositeCategory;
            logger2.getClass();
            Logger.logInfo(str4);
            // When detection fails (null) or agrees with the source language, the source language
            // is kept for translation.
            if (compositeCategory == null || compositeCategory == photoPreviewViewModel.getSourceLanguage()) {
                photoPreviewViewModel.translateOcrResult(context, localResult.data, photoPreviewViewModel.getSourceLanguage());
                return unit;
            }
            // When the detected language cannot be translated into the target, the source language
            // is still used.
            if (!photoPreviewViewModel.canTranslate(context, compositeCategory, photoPreviewViewModel.getTargetLanguage())) {
                photoPreviewViewModel.translateOcrResult(context, localResult.data, photoPreviewViewModel.getSourceLanguage());
                return unit;
            }
            // A usable detected language that differs from the target is emitted on languageFlow,
            // and this run translates nothing; for example, source A, detected B and target C
            // emits B.
            if (compositeCategory != photoPreviewViewModel.getTargetLanguage()) {
                ServiceLocator.emit(photoPreviewViewModel.languageFlow, photoPreviewViewModel, compositeCategory);
                return unit;
            }
            // Reached only when the detected language equals the target; translation still uses
            // the source language.
            Logger.logDebug(Strings.decode("", ""));
            photoPreviewViewModel.translateOcrResult(context, localResult.data, photoPreviewViewModel.getSourceLanguage());
            return unit;
        }
        // Null here means the 90-second timeout expired; it becomes a failed OCRResult with
        // errorCode 3986.
        OCRResult oCRResult222 = (OCRResult) serverResult;
        if (oCRResult222 == null) {
            Integer num32 = new Integer(3986);
            oCRResult222 = new OCRResult(false, null, num32, null, 10);
        }
        // A server success is emitted on both localResultFlow and ocrResultFlow, the latter
        // wrapped in a successful ImgTranslateResult holding the OCR result.
        if (oCRResult222.success) {
            AnalyticsLogger.INSTANCE.getClass();
            AnalyticsLogger.logClick(Strings.decode("", ""));
            ServiceLocator.emit(photoPreviewViewModel.localResultFlow, photoPreviewViewModel, oCRResult222);
            ServiceLocator.emit(photoPreviewViewModel.ocrResultFlow, photoPreviewViewModel, new ImgTranslateResult(true, true, null, oCRResult222, null, 20));
            return unit;
        }
        // A server failure uses the result's errorCode, or 3985 when none is set.
        MutableSharedFlow sharedFlow22 = photoPreviewViewModel.ocrResultFlow;
        Integer num42 = oCRResult222.errorCode;
        ServiceLocator.emit(sharedFlow22, photoPreviewViewModel, new ImgTranslateResult(false, true, null, null, new Integer(num42 != null ? num42.intValue() : 3985), 12));
        return unit;
    }
}
