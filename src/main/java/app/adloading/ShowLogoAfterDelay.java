/*
 * Coroutine body that waits 200 ms and then slides the activity's loading logo into view. It is a
 * two-state machine: the first call starts the delay, and the next resume runs the slide-in. If
 * the delay does not suspend, the same call runs the slide-in.
 */
package app.adloading;


import androidx.appcompat.widget.AppCompatImageView;
import app.action.ActionLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.job.Strings;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

public final class ShowLogoAfterDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay has been started, 1 after. It is set to 1 before delay, so a resumed call
     * skips straight to the slide-in.
     */
    public int state;
    public final OpenAdLoadingActivity activity;

    public ShowLogoAfterDelay(OpenAdLoadingActivity openAdLoadingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = openAdLoadingActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLogoAfterDelay(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance via create, so state starts at 0 for a new run.
        return ((ShowLogoAfterDelay)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        // Any state other than 0 or 1 means the machine was resumed after finishing, and that is
        // rejected.
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(Strings.text("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        else {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            if (DelayKt.delay(200, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        OpenAdLoadingActivity openAdLoadingActivity = this.activity;
        AppCompatImageView appCompatImageView = openAdLoadingActivity.loadingLogo;
        // loadingLogo must be assigned before the delay ends. Otherwise an uninitialized-property
        // exception is thrown and no animation starts.
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.text("", ""));
            throw null;
        }
        openAdLoadingActivity.slideInView(appCompatImageView, new ActionLambda(openAdLoadingActivity, 8));
        return Unit.INSTANCE;
    }
}
