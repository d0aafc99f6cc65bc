/*
 * Continuation frame for PhotoPreviewViewModel.translateOnce: on resume it stores the resumed
 * value in result, sets the top bit of resultFlags and calls translateOnce again with null
 * arguments, passing itself as the continuation.
 */
package app.photo.ui;

import kotlin.coroutines.Continuation;
import app.coroutine2.ContinuationBase;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

public final class OcrResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public int resultFlags;
    public final PhotoPreviewViewModel viewModel;

    public OcrResultContinuation(PhotoPreviewViewModel photoPreviewViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = photoPreviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return PhotoPreviewViewModel.translateOnce(this.viewModel, null, null, null, this);
    }
}
