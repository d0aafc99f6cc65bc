/*
 * Turns a callback-style upload into a suspend call for the photo preview view model. On the first
 * run it creates a cancellable continuation for itself. It then launches UploadImageCoroutine with
 * that continuation on the IO dispatcher in the view model's scope and suspends until the upload
 * resumes it. The value it is resumed with becomes this coroutine's result.
 */
package app.photo.ui;


import android.content.Context;

import app.coroutines.job.AppDispatchers;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.flutter.Coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewViewModel;

public final class ModelTranslateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the upload starts, 1 once the coroutine has been resumed with the upload's value.
     */
    public int state;
    public final PhotoPreviewViewModel model;
    public final Context $context;
    public final String $sourceText;

    public ModelTranslateCoroutine(PhotoPreviewViewModel photoPreviewViewModel, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.model = photoPreviewViewModel;
        this.$context = context;
        this.$sourceText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModelTranslateCoroutine(this.model, this.$context, this.$sourceText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelTranslateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Context context = this.$context;
                String sourceText = this.$sourceText;
                // Set before getResult so a later resume lands in case 1, which only checks for
                // failure and returns the value.
                this.state = 1;
                int i = PhotoPreviewViewModel.DEFAULT_VALUE;
                PhotoPreviewViewModel photoPreviewViewModel = this.model;
                photoPreviewViewModel.getClass();
                // Suspend until the upload coroutine resumes this continuation.
                CancellableContinuationImpl coroutine = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                // Links the continuation to the caller's job so cancelling the caller cancels the
                // wait; it has to run before getResult.
                coroutine.initCancellability();
                Coroutines.launch(Strings.viewModelScope(photoPreviewViewModel), AppDispatchers.IO, 0, new UploadImageCoroutine(context, sourceText, null, coroutine, photoPreviewViewModel), 2);
                // Returns the value at once if the upload has already resumed the continuation, or
                // COROUTINE_SUSPENDED otherwise; a failure resumed into it is thrown here or in
                // case 1.
                obj = coroutine.getResult();
                if (obj != coroutine_suspended) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        return obj;
    }
}
