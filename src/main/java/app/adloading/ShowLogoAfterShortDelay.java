package app.adloading;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.g1_2;

import checks.NullChecks;

import common.UnitValue;

import continuation.ResumeHandle;

import functions.Func2;

import helpers.CoroutineHelpers;

import lambdas.SuspendBlock;

import app.coroutines.job.Strings;
import runtime.TaskScope;

import suspension.SuspendState;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;

public final class ShowLogoAfterShortDelay extends SuspendBlock implements Func2 {
    public int state;
    public final OpenAdLoadingActivity activity;

    public ShowLogoAfterShortDelay(OpenAdLoadingActivity openAdLoadingActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = openAdLoadingActivity;
    }

    @Override // lambdas.SuspendBlock
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new ShowLogoAfterShortDelay(this.activity, continuation);
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLogoAfterShortDelay)create((TaskScope)obj, (ResumeHandle)obj2)).invokeSuspend(UnitValue.INSTANCE);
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
            if (CoroutineHelpers.delay(200, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        OpenAdLoadingActivity openAdLoadingActivity = this.activity;
        AppCompatImageView appCompatImageView = openAdLoadingActivity.loadingLogo;
        if (appCompatImageView == null) {
            NullChecks.throwUninitializedPropertyAccessException(Strings.text("", ""));
            throw null;
        }
        openAdLoadingActivity.slideInView(appCompatImageView, new g1_2(openAdLoadingActivity, 8));
        return UnitValue.INSTANCE;
    }
}
