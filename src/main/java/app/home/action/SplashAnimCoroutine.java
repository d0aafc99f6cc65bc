/*
 * Suspending state machine for the splash logo's entry. On its first run it sets label to 1 and
 * suspends in delay. When resumed, it reads the activity's logoView and starts animateViewIn with
 * a SplashAnimCallback. If delay returns without suspending, the first call runs straight through
 * to the animation.
 */
package app.home.action;



import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

/** Waits 250 ms, then animates the splash logo in. */
public final class SplashAnimCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {

    public final SplashActivity activity;
    /**
     * 0 before the delay starts, 1 once the delay has been requested. Any other value is rejected
     * with IllegalStateException.
     */
    public int label;

    public SplashAnimCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashAnimCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashAnimCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Strings.format("",
                        ""));
            }
            // Rethrows a failure delivered when delay resumes, such as cancellation, so the
            // animation is not started.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Stored before delay, so the resumed call skips the delay and goes straight to the
            // animation.
            this.label = 1;
            if (DelayKt.delay(250L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        SplashActivity activity = this.activity;
        AppCompatImageView logoView = activity.logoView;
        // logoView is a late-initialised property. Reading it before the activity assigns it
        // raises an uninitialised-property exception instead of animating a null view.
        if (logoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.format("", ""));
            throw null;
        }

        activity.animateViewIn(logoView, new SplashAnimCallback(activity, 1));

        return Unit.INSTANCE;
    }
}
