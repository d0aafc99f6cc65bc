/*
 * Applies one ImgTranslateResult to the photo preview screen. The result is stored on the
 * activity, and a failure is then routed by its code to a new recognition, an error dialog, or a
 * translation error dialog with a log event. A success from cloud OCR opens the text result page
 * and closes this screen. A success with OCR text blocks renders an overlay image on the IO
 * dispatcher, then shows it, resets the view scale where needed, logs analytics and ends the
 * progress display. The state field carries the coroutine across that render.
 */
package app.photo.ui;



import android.app.Activity;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

import analytics.AnalyticsLogger;
import ads.FullAdPageListener;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import app.coroutines.job.Strings;

import kotlin.ResultKt;
import app.flutter.Coroutines;
import app.image.ImageSource;
import app.language.text.AppUtils;
import app.launcher.LauncherHelper;
import events.ImageLogEvent;
import app.ocr.OcrData;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.view.photo.SuperImageView;

public final class ResultHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on the first run, 1 after resuming from the overlay render.
     */
    public int state;
    /**
     * The ImgTranslateResult given to create.
     */
    public Object input;
    public final PhotoPreviewActivity activity;

    public ResultHandlerCoroutine(PhotoPreviewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.activity, continuation);
        resultHandlerCoroutine.input = obj;
        return resultHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultHandlerCoroutine) create((ImgTranslateResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutines;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ImgTranslateResult imgTranslateResult = (ImgTranslateResult) this.input;
                // Stored before any branch, so the activity keeps the latest result even when it
                // failed.
                photoPreviewActivity.resultInfo = imgTranslateResult;
                boolean success = imgTranslateResult.success;
                CoroutineScopes coroutineScopes = CoroutineScopes.INSTANCE;
                if (!success) {
                    PhotoPreviewActivity.completeProgress(photoPreviewActivity);
                    // Codes come from the ImgTranslateResult mapping. For example, inner code
                    // 200012 gives 3981 and starts recognition again, 200013 gives 3985 and shows
                    // the error dialog, and a null inner code gives 3999 and falls to the default
                    // branch.
                    switch (imgTranslateResult.code) {
                        case 3981:
                            PhotoPreviewActivity.startRecognition(photoPreviewActivity);
                            break;
                        case 3985:
                        case 3986:
                        case 3988:
                            photoPreviewActivity.showErrorDialog(false);
                            break;
                        default:
                            ((TranslationErrorDialog) photoPreviewActivity.shareHolder.getValue()).show();
                            String errorEvent = Strings.decode("", "");
                            Coroutines.launch(coroutineScopes, AppDispatchers.IO, 0, new ImageLogEvent(photoPreviewActivity, errorEvent, null), 2);
                            break;
                    }
                    return unit;
                }
                // Only successful results reach this point.
                photoPreviewActivity.canExit = true;
                AppCompatImageView appCompatImageView = photoPreviewActivity.feedbackView;
                // If feedbackView has not been set yet, an UninitializedPropertyAccessException is
                // thrown.
                if (appCompatImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
                AppUtils.showView(appCompatImageView);
                boolean z = imgTranslateResult.fromCloudOCR;
                OCRResult oCRResult = imgTranslateResult.ocrResult;
                if (z) {
                    // Cloud OCR results are shown on the text result page instead of the image overlay.
                    PhotoPreviewActivity.completeProgress(photoPreviewActivity);
                    OcrData ocrData;
                    String sourceText;
                    // Any missing link among ocrResult, its data or its text falls back to an
                    // empty source string.
                    if (oCRResult == null || (ocrData = oCRResult.data) == null || (sourceText = ocrData.text) == null) {
                        sourceText = "";
                    }
                    List list2 = imgTranslateResult.translatedText;
                    Intrinsics.checkNotNullParameter(list2, "<this>");
                    // Takes only the first translated string; an empty list gives an empty
                    // translation.
                    String first = (String) (list2.isEmpty() ? null : list2.get(0));
                    String translated = first == null ? "" : first;
                    LauncherHelper launcherHelper = LauncherHelper.resultInstance;
                    boolean z2 = photoPreviewActivity.fromThirdShare;
                    Activity activity = photoPreviewActivity;
                    LauncherHelper.openTranslateResult(launcherHelper, photoPreviewActivity, 105, sourceText, translated, null, false, false, z2, false, false, 880);
                    // The preview is finished right after the result page is opened, and the log
                    // event is started afterwards on the IO dispatcher.
                    activity.finish();
                    String resultEvent = Strings.decode("", "");
                    Coroutines.launch(coroutineScopes, AppDispatchers.IO, 0, new ImageLogEvent(activity, resultEvent, null), 2);
                    return unit;
                }
                // With no OCR result or no text blocks there is nothing to draw, so progress ends
                // and recognition is started again.
                if (oCRResult == null || ((Collection) oCRResult.data.blocks).isEmpty()) {
                    PhotoPreviewActivity.completeProgress(photoPreviewActivity);
                    PhotoPreviewActivity.startRecognition(photoPreviewActivity);
                    return unit;
                }
                String overlayEvent = Strings.decode("", "");
                AppDispatchers io = AppDispatchers.IO;
                app.flutter.Coroutines.launch(coroutineScopes, io, 0, new ImageLogEvent(photoPreviewActivity, overlayEvent, null), 2);
                TranslationOverlayRenderer screenshot = new TranslationOverlayRenderer(photoPreviewActivity, imgTranslateResult, null);
                // Set before withContext so that a resume enters case 1 with the rendered image as
                // obj.
                this.state = 1;
                coroutines = Coroutines.withContext(io, screenshot, this);
                if (coroutines == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                coroutines = obj;
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        // Both paths arrive here with the render result: directly when withContext did not
        // suspend, or through case 1 after a resume.
        ImageSource imageSource = (ImageSource) coroutines;
        // A null image skips the view update, analytics, progress completion and flag reset below.
        if (imageSource == null) {
            return unit;
        }
        SuperImageView superImageView = photoPreviewActivity.imageView;
        if (superImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        superImageView.setImage(imageSource);
        SuperImageView superImageView2 = photoPreviewActivity.imageView;
        if (superImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        superImageView2.setMinimumScaleType(1);
        if (!photoPreviewActivity.isFitScreen) {
            SuperImageView superImageView3 = photoPreviewActivity.imageView;
            if (superImageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
            // Reset the view to its initial scale and center.
            superImageView3.pendingState = null;
            // Clamps the minimum scale into 0..maxScale: a computed value of -0.5 becomes 0, and
            // 3.0 with a maxScale of 2.0 becomes 2.0.
            float maxScale = Math.max(superImageView3.computeMinScale(), 0.0f);
            superImageView3.minScale = Math.min(superImageView3.maxScale, maxScale);
            if (superImageView3.shouldCenter) {
                superImageView3.center = new PointF(superImageView3.getViewWidth() / 2, superImageView3.getViewHeight() / 2);
            } else {
                superImageView3.center = new PointF(0.0f, 0.0f);
            }
            // Redraws so that the new minimum scale and centre take effect.
            superImageView3.invalidate();
        }
        AnalyticsLogger.INSTANCE.getClass();
        // The two new-user events are sent only when analytics is enabled; the start events below
        // are not gated by this check.
        if (AnalyticsLogger.isAnalyticsEnabled()) {
            AnalyticsLogger.logNewUser(Strings.decode("", ""));
            AnalyticsLogger.logNewUser(Strings.decode("", ""));
        }
        AnalyticsLogger.logStart(Strings.decode("", ""));
        // Shared-in images log one extra start event.
        if (photoPreviewActivity.fromThirdShare) {
            AnalyticsLogger.logStart(Strings.decode("", ""));
        }
        PhotoPreviewActivity.completeProgress(photoPreviewActivity);
        // Cleared only on this fully successful path; the earlier returns leave it as it was.
        FullAdPageListener.fromPreviewToCamera = false;
        return unit;
    }
}
