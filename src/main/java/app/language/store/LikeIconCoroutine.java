/*
 * Suspend lambda that sets the comment button icon on TranslateResultActivity from each nullable
 * Boolean it receives. A null value shows the plain comment icon, true shows the enabled like icon
 * and false shows the enabled dislike icon. Each call to invoke builds a fresh instance through
 * create, stores the value in it and runs invokeSuspend at once without suspending. If
 * commentButton has not been set yet, every branch throws UninitializedPropertyAccessException
 * instead of changing the icon.
 */
package app.language.store;

import androidx.appcompat.widget.AppCompatImageView;

import app.launcher.LauncherHelper;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class LikeIconCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    /**
     * Holds the emitted Boolean, or null. Only create sets it, so each instance carries the one
     * value it was built for.
     */
    public Object value;

    public LikeIconCoroutine(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LikeIconCoroutine likeIconCoroutine = new LikeIconCoroutine(this.activity, continuation);
        likeIconCoroutine.value = obj;
        return likeIconCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Boolean fails this cast with ClassCastException before any icon is
        // changed.
        return ((LikeIconCoroutine) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed result, so no icon is set after an
        // error.
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        TranslateResultActivity translateResultActivity = this.activity;
        if (bool == null) {
            AppCompatImageView appCompatImageView = translateResultActivity.commentButton;
            if (appCompatImageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.j("", ""));
                // Never reached, because the call above always throws. It only ends the branch for
                // the compiler.
                throw null;
            }
            appCompatImageView.setImageResource(R.drawable.ic_result_comment);
        } else {
            translateResultActivity.getClass();
            // The value is non-null here, so unboxing it cannot throw.
            if (bool.booleanValue()) {
                AppCompatImageView appCompatImageView2 = translateResultActivity.commentButton;
                if (appCompatImageView2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.j("", ""));
                    throw null;
                }
                appCompatImageView2.setImageResource(R.drawable.ic_result_comment_dialog_like_enable);
            } else {
                AppCompatImageView appCompatImageView3 = translateResultActivity.commentButton;
                if (appCompatImageView3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.j("", ""));
                    throw null;
                }
                appCompatImageView3.setImageResource(R.drawable.ic_result_comment_dialog_dislike_enable);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
