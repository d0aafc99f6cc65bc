/*
 * Hides the original-text and translated-text voice animations of a FloatResultFragment, in that
 * order, as a coroutine body that never suspends.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import com.airbnb.lottie.LottieAnimationView;

import app.language.text.AppUtils;

/** Hides both voice animations of a {@link FloatResultFragment}. */
public final class HideAnimationsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The fragment whose animation views are hidden; it is fixed at construction and passed on by
     * create.
     */
    public final FloatResultFragment this$0;

    public HideAnimationsLambda(FloatResultFragment floatResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = floatResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new HideAnimationsLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance for the scope, runs its body at once and returns Unit whatever
        // the body yields.
        HideAnimationsLambda lambda = (HideAnimationsLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FloatResultFragment floatResultFragment = this.this$0;
        LottieAnimationView lottieAnimationView = floatResultFragment.lavVoiceOrig;
        // If the original-text view is unassigned, nothing is hidden and
        // UninitializedPropertyAccessException is raised. If only the translated-text view is
        // unassigned, the original is already hidden when the exception is raised.
        if (lottieAnimationView != null) {
            AppUtils.hideView(lottieAnimationView);
            LottieAnimationView lottieAnimationView2 = floatResultFragment.lavVoiceTran;
            if (lottieAnimationView2 != null) {
                AppUtils.hideView(lottieAnimationView2);
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
        throw null;
    }
}
