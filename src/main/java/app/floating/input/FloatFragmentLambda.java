/*
 * Switches a FloatActivity between its input and result screens based on a Boolean. True puts the
 * lazily held input fragment into R.id.container and hides the new-translation view; false puts
 * the result fragment there and shows that view unless the activity's showResult flag is set. Both
 * paths end with updateState(null). Because the fragments come from lazy holders, each switch
 * reuses the same fragment instance. invoke runs the body synchronously and always returns Unit.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.floatactivity.FloatActivity;
import app.language.text.AppUtils;

/** Puts the input or the result fragment into the container of a {@link FloatActivity}. */
public final class FloatFragmentLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The Boolean this run was created with, which create copies in from the incoming value.
     */
    public boolean isVisible;
    public final FloatActivity this$0;

    public FloatFragmentLambda(FloatActivity floatActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = floatActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FloatFragmentLambda lambda = new FloatFragmentLambda(this.this$0, continuation);
        // The incoming value must be a Boolean; any other type fails this cast.
        lambda.isVisible = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = (Boolean) value;
        kotlin.coroutines.Continuation typedContinuation = (kotlin.coroutines.Continuation) continuation;
        FloatFragmentLambda lambda = (FloatFragmentLambda) create(Boolean.valueOf(booleanValue), typedContinuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean visible = this.isVisible;
        FloatActivity floatActivity = this.this$0;
        if (visible) {
            FloatActivity.Companion navigator = FloatActivity.Companion;
            FragmentManager supportFragmentManager = floatActivity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            // commitAllowingStateLoss lets the switch go through without throwing after the
            // activity has saved its state, though the change may then be lost on restore.
            supportFragmentManager.beginTransaction().replace(R.id.container, (FloatInputFragment) floatActivity.inputFragmentLazy.getValue()).commitAllowingStateLoss();
            View view = floatActivity.newTranslationView;
            if (view != null) {
                AppUtils.hideView(view);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
        } else {
            FloatActivity.Companion navigator2 = FloatActivity.Companion;
            FragmentManager supportFragmentManager2 = floatActivity.getSupportFragmentManager();
            supportFragmentManager2.getClass();
            supportFragmentManager2.beginTransaction().replace(R.id.container, (FloatResultFragment) floatActivity.resultFragmentLazy.getValue()).commitAllowingStateLoss();
            // When showResult is true, the view keeps whatever visibility it already had.
            if (!floatActivity.showResult) {
                View view2 = floatActivity.newTranslationView;
                if (view2 != null) {
                    AppUtils.showView(view2);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
            }
        }
        floatActivity.updateState(null);
        return kotlin.Unit.INSTANCE;
    }
}
