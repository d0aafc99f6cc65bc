package app.adloading;

import common.UnitValue;

import continuation.ResumeHandle;

import functions.Func2;

import helpers.CoroutineHelpers;

import lambdas.SuspendBlock;

import app.coroutines.job.Strings;
import runtime.TaskScope;

import suspension.SuspendState;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;

public final class StartLoadingAfterDelay extends SuspendBlock implements Func2 {
    public int state;
    public final OpenAdLoadingActivity activity;

    public StartLoadingAfterDelay(OpenAdLoadingActivity openAdLoadingActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = openAdLoadingActivity;
    }

    @Override // lambdas.SuspendBlock
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new StartLoadingAfterDelay(this.activity, continuation);
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLoadingAfterDelay)create((TaskScope)obj, (ResumeHandle)obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        int i2 = this.state;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(Strings.text("", ""));
            }
            CoroutineHelpers.throwOnFailure(obj);
        }
        else {
            CoroutineHelpers.throwOnFailure(obj);
            this.state = 1;
            if (CoroutineHelpers.delay(1000, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        OpenAdLoadingActivity.launchAdFlow(this.activity);
        return UnitValue.INSTANCE;
    }
}
