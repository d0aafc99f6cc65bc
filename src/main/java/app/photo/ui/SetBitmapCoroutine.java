/*
 * Puts an already decoded bitmap into the activity's image view with the given ImageOptions.
 * LoadBitmapCoroutine runs it through withContext on AppDispatchers.dispatcher. It never suspends
 * and returns Unit, and a missing image view or bitmap ends in an exception instead of a silent
 * skip.
 */
package app.photo.ui;



import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.ResultKt;
import app.image.ImageOptions;
import app.image.ImageSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;
import translate.photo.translator.all.language.voice.translation.free.app.view.photo.SuperImageView;

public final class SetBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPreviewActivity activity;
    /**
     * Not checked in the constructor; a null value is caught in invokeSuspend.
     */
    public final Bitmap bitmap;
    public final ImageOptions request;

    public SetBitmapCoroutine(PhotoPreviewActivity photoPreviewActivity, Bitmap bitmap, ImageOptions imageOptions, Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
        this.bitmap = bitmap;
        this.request = imageOptions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBitmapCoroutine(this.activity, this.bitmap, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so Unit is returned directly.
        SetBitmapCoroutine setBitmapCoroutine = (SetBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SuperImageView superImageView = this.activity.imageView;
        if (superImageView != null) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                // Wraps the bitmap in a new ImageSource and lets the view apply the options from
                // the original request.
                superImageView.setImageWithOptions(new ImageSource(bitmap), this.request);
                return Unit.INSTANCE;
            }
            int i = ImageSource.CODE;
            // Reached for a null bitmap, which raises a NullPointerException.
            throw new NullPointerException(Strings.decode("", ""));
        }
        // Reached when imageView has not been set yet.
        Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
        throw null;
    }
}
