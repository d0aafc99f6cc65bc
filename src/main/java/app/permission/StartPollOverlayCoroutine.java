/*
 * Two-state suspend lambda that builds a PollOverlayCoroutine for the owning dialog and hands it
 * to ConsentChecker.checkConsent, passing itself as the continuation. State 0 makes that call and
 * returns COROUTINE_SUSPENDED if it suspends; state 1 is the resume point, which only rethrows a
 * failure and completes with Unit.
 */
package app.permission;


import app.coroutine2.LambdaImpl;
import app.coroutines.job.Strings;
import app.consent.ConsentChecker;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

// 启动悬浮窗权限检查轮询机制。
public final class StartPollOverlayCoroutine extends LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FloatingPermissionDialog owner;

    public int state;

    public StartPollOverlayCoroutine(FloatingPermissionDialog owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new StartPollOverlayCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every invocation gets a fresh instance, so state starts at 0.
        return ((StartPollOverlayCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FloatingPermissionDialog dialogActivity;

        if (state == 0) {
            ResultKt.throwOnFailure(payload);
            dialogActivity = owner;
            PollOverlayCoroutine pollHandler = new PollOverlayCoroutine(dialogActivity, null);
            // state is set before the call so that a later resume enters the state 1 branch.
            state = 1;
            if (ConsentChecker.checkConsent(dialogActivity, pollHandler, StartPollOverlayCoroutine.this) == marker) {
                return marker;
            }

        } else {
            if (state != 1) {
                // Reached only if resumed in a state other than 1.
                throw new IllegalStateException(Strings.get("", ""));
            }

            ResultKt.throwOnFailure(payload);
        }

        // Both paths end here, whether checkConsent completed directly or through a resume.
        return kotlin.Unit.INSTANCE;
    }
}
