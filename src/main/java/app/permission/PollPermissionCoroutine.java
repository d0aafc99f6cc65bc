/*
 * Resumable state machine behind a suspend lambda, mirroring the overlay poller but checking
 * AppUtils.isAccessibilityServiceEnabled on the dialog's activity. State 0 starts, 1 resumes after
 * RefreshPermissionCoroutine has run on AppDispatchers.MAIN, and 2 resumes after a 500 ms delay;
 * dialog, limit and index hold the loop's locals across suspension. After each granted check the
 * dialog's stepTwoWatchJob is cancelled.
 */
package app.permission;


import app.coroutine2.LambdaImpl;

import app.coroutines.job.AppDispatchers;

import app.coroutines.job.Strings;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

import app.ui.util.AppUtils;

import kotlinx.coroutines.Job;

// 重复轮询检查无障碍权限是否已开启。
// 每 500 毫秒检查一次无障碍服务状态，在检测到权限开启后执行必要的状态更新。
public final class PollPermissionCoroutine extends LambdaImpl implements kotlin.jvm.functions.Function1<Object, Object> {

    public final FloatingPermissionDialog owner;

    public FloatingPermissionDialog dialog;
    public int limit;
    public int index;
    public int state;

    public PollPermissionCoroutine(FloatingPermissionDialog owner, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new PollPermissionCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object param) {
        // A fresh instance is made per call, bound to the passed continuation, so each run starts
        // at state 0.
        return ((PollPermissionCoroutine) create((kotlin.coroutines.Continuation) param)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FloatingPermissionDialog dialogActivity;
        int maxTries;
        int elapsed;
        if (state == 0) {
            // Rethrows when resumed with a failed result.
            ResultKt.throwOnFailure(payload);
            dialogActivity = owner;
            elapsed = 0;
            // At 500 ms per pass, Integer.MAX_VALUE passes last about 34 years, so the count never
            // ends the loop in practice.
            maxTries = Integer.MAX_VALUE;
        } else {
            int tries_;
            if (state == 1) {
                // Resumed after withContext, the remaining steps of that pass run here:
                // stepTwoWatchJob is cancelled and then the delay starts.
                tries_ = index;
                maxTries = limit;
                dialogActivity = dialog;
                ResultKt.throwOnFailure(payload);
                Job job;
                if ((job = dialogActivity.stepTwoWatchJob) != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                dialog = dialogActivity;
                limit = maxTries;
                index = tries_;
                state = 2;
                // If delay returns without suspending, control falls through to the next pass.
                if (DelayKt.delay(500L, PollPermissionCoroutine.this) == marker) {
                    return marker;
                }
            } else {
                if (state != 2) {
                    // Only states 0, 1 and 2 exist.
                    throw new IllegalStateException(Strings.get("", ""));
                }

                tries_ = index;
                maxTries = limit;
                dialogActivity = dialog;
                ResultKt.throwOnFailure(payload);
            }

            // Each resumed delay advances the pass count by one, e.g. index 3 resumes as pass 4.
            elapsed = tries_ + 1;
        }

        // 检查无障碍权限状态
        while (true) {
            waitDone: {
                if (elapsed < maxTries) {
                    if (AppUtils.isAccessibilityServiceEnabled(dialogActivity.activity)) {
                        AppDispatchers defaultDispatcher = AppDispatchers.defaultDispatcher;
                        AppDispatchers checkContext = AppDispatchers.MAIN;
                        RefreshPermissionCoroutine refreshHandler = new RefreshPermissionCoroutine(dialogActivity, null);
                        // The loop's locals go into fields before suspending, since this call
                        // returns and a later call resumes.
                        dialog = dialogActivity;
                        limit = maxTries;
                        index = elapsed;
                        state = 1;
                        // Suspension here resumes the machine at state 1 once the main-thread
                        // refresh ends.
                        if (BuildersKt.withContext(checkContext, refreshHandler, PollPermissionCoroutine.this) == marker) {
                            return marker;
                        }

                        Job stepWatcher;
                        if ((stepWatcher = dialogActivity.stepTwoWatchJob) != null) {
                            stepWatcher.cancel((java.util.concurrent.CancellationException) null);
                        }
                    }

                    dialog = dialogActivity;
                    limit = maxTries;
                    index = elapsed;
                    state = 2;
                    // A completed delay loops again; a suspended one resumes at state 2.
                    if (DelayKt.delay(500L, PollPermissionCoroutine.this) != marker) {
                        break waitDone;
                    }

                    return marker;
                }

                return kotlin.Unit.INSTANCE;
            }

            ++elapsed;
        }
    }
}
