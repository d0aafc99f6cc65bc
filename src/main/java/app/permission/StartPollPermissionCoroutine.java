/*
 * Two-state suspend lambda that creates a PollPermissionCoroutine for the owning dialog and passes
 * it to ConsentChecker.checkConsent with itself as the continuation. State 0 issues that call and
 * returns COROUTINE_SUSPENDED when it suspends; state 1 resumes, rethrows any failure and finishes
 * with Unit.
 */
package app.permission;


import app.coroutine2.LambdaImpl;
import app.coroutines.job.Strings;
import app.consent.ConsentChecker;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

// 启动权限检查轮询机制。
public final class StartPollPermissionCoroutine extends LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FloatingPermissionDialog owner;

    public int state;

    public StartPollPermissionCoroutine(FloatingPermissionDialog owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object param, kotlin.coroutines.Continuation completion) {
        return new StartPollPermissionCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        // A new instance is made per call, so each run begins at state 0.
        return ((StartPollPermissionCoroutine) create((CoroutineScope) param, (kotlin.coroutines.Continuation) param2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FloatingPermissionDialog dialogActivity;

        if (state == 0) {
            ResultKt.throwOnFailure(input);
            dialogActivity = owner;
            PollPermissionCoroutine pollHandler = new PollPermissionCoroutine(dialogActivity, null);
            FloatingPermissionDialog dialogActivity_ = dialogActivity;
            // state is set before calling so that the resumed invokeSuspend takes the state 1
            // branch.
            state = 1;
            if (ConsentChecker.checkConsent(dialogActivity_, pollHandler, StartPollPermissionCoroutine.this) == marker) {
                return marker;
            }

        } else {
            if (state != 1) {
                // Any state other than 0 or 1 is invalid.
                throw new IllegalStateException(Strings.get("", ""));
            }

            ResultKt.throwOnFailure(input);
        }

        // Reached directly when checkConsent does not suspend, or after resuming at state 1.
        return kotlin.Unit.INSTANCE;
    }
}
