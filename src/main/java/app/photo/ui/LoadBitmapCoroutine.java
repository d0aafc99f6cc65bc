/*
 * Loads the activity's image as a bitmap and shows it, or reports a failure. On the first run it
 * decodes the image at the activity's imagePath. A null bitmap sends a failed ImgTranslateResult
 * into the view model's OCR result flow and starts a log event on the IO dispatcher. A bitmap is
 * handed to SetBitmapCoroutine through withContext on AppDispatchers.dispatcher, and the state
 * field records whether the coroutine is resuming after that switch.
 */
package app.photo.ui;


import android.graphics.Bitmap;

import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.CoroutineScopes;

import app.coroutines.job.Strings;


import kotlin.ResultKt;
import app.flutter.Coroutines;
import app.image.ImageOptions;
import events.ImageLogEvent;
import locator.ServiceLocator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 for the first run, 1 after the withContext call has suspended and resumed.
     */
    public int state;
    public final PhotoPreviewActivity activity;
    public final ImageOptions request;

    public LoadBitmapCoroutine(PhotoPreviewActivity photoPreviewActivity, ImageOptions imageOptions, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
        this.request = imageOptions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapCoroutine(this.activity, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit as the
        // initial result.
        return ((LoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PhotoPreviewActivity photoPreviewActivity = this.activity;
                Bitmap decodeRotatedBitmap = PhotoPreviewActivity.decodeRotatedBitmap(photoPreviewActivity, photoPreviewActivity.imagePath);
                if (decodeRotatedBitmap == null) {
                    PhotoPreviewViewModel viewModel = photoPreviewActivity.getViewModel();
                    // Mask 12 defaults the translated list to empty and the OCR result to null but
                    // keeps 3989, which lies in 3981..3999 and so becomes the code;
                    // ResultHandlerCoroutine routes 3989 to its default branch.
                    ServiceLocator.emit(viewModel.ocrResultFlow, viewModel, new ImgTranslateResult(false, false, null, null, 3989, 12));
                    String failureEvent = Strings.decode("", "");
                    Coroutines.launch(CoroutineScopes.INSTANCE, AppDispatchers.IO, 0, new ImageLogEvent(photoPreviewActivity, failureEvent, null), 2);
                } else {
                    AppDispatchers defaultDispatcher = AppDispatchers.DEFAULT;
                    AppDispatchers main = AppDispatchers.dispatcher;
                    SetBitmapCoroutine setBitmapCoroutine = new SetBitmapCoroutine(photoPreviewActivity, decodeRotatedBitmap, this.request, null);
                    // Set before withContext so that, if it suspends, the later resume enters case
                    // 1 instead of decoding the image again.
                    this.state = 1;
                    // withContext returns COROUTINE_SUSPENDED when the switch has to wait, and
                    // that marker must be passed up unchanged so the caller suspends too.
                    if (Coroutines.withContext(main, setBitmapCoroutine, this) != coroutine_suspended) {
                        break;
                    } else {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other state means invokeSuspend was resumed outside the two known steps.
                throw new IllegalStateException(Strings.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
