/*
 * Shows one voice animation of a FloatResultFragment: the original-text animation when $visible is
 * true, the translated-text one when it is false. It only shows a view, so the other animation
 * keeps its current visibility; HideAnimationsLambda hides both. The body never suspends.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import com.airbnb.lottie.LottieAnimationView;

import app.language.text.AppUtils;

/** Shows the voice animation of either the original or the translated text. */
public final class ToggleAnimationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the animation: true means original text and false means translated text.
     */
    public final boolean $visible;
    public final FloatResultFragment this$0;

    public ToggleAnimationLambda(boolean visible, FloatResultFragment floatResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$visible = visible;
        this.this$0 = floatResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The flag and the fragment are carried into each new instance.
        return new ToggleAnimationLambda(this.$visible, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ToggleAnimationLambda lambda = (ToggleAnimationLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs immediately, and Unit is returned regardless of what it yields.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean visible = this.$visible;
        FloatResultFragment floatResultFragment = this.this$0;
        if (visible) {
            LottieAnimationView lottieAnimationView = floatResultFragment.lavVoiceOrig;
            if (lottieAnimationView != null) {
                AppUtils.showView(lottieAnimationView);
            } else {
                // An unassigned animation view raises UninitializedPropertyAccessException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
        } else {
            LottieAnimationView lottieAnimationView2 = floatResultFragment.lavVoiceTran;
            if (lottieAnimationView2 != null) {
                AppUtils.showView(lottieAnimationView2);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
