/*
 * Resumable state machine behind a suspend lambda: state 0 starts, 1 resumes after the main-thread
 * refresh, and 2 resumes after a delay, while dialog, limit and index carry the loop's locals
 * across each suspension. A granted check runs RefreshHintCoroutine on AppDispatchers.MAIN and
 * then cancels the dialog's overlayWatchJob; every pass ends with a 500 ms delay.
 */
package app.permission;


import android.provider.Settings;

import app.coroutine2.LambdaImpl;

import app.coroutines.job.AppDispatchers;

import app.coroutines.job.Strings;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.Job;

// 重复轮询检查悬浮窗权限是否已开启。
// 每 500 毫秒检查一次悬浮窗权限状态，在检测到权限开启后执行必要的状态更新。
public final class PollOverlayCoroutine extends LambdaImpl implements kotlin.jvm.functions.Function1<Object, Object> {

    public final FloatingPermissionDialog owner;
    public FloatingPermissionDialog dialog;
    public int limit;
    public int index;
    public int state;

    public PollOverlayCoroutine(FloatingPermissionDialog owner, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new PollOverlayCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object param) {
        // Each call builds a fresh instance with the given continuation, so it always starts at
        // state 0.
        return ((PollOverlayCoroutine) create((kotlin.coroutines.Continuation) param)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FloatingPermissionDialog dialogActivity;
        int maxTries;
        int elapsed;
        if (state == 0) {
            // Rethrows when resumed with a failure result.
            ResultKt.throwOnFailure(payload);
            dialogActivity = owner;
            elapsed = 0;
            // Integer.MAX_VALUE passes at 500 ms apart take about 34 years, so the count bound
            // does not end the loop in practice.
            maxTries = Integer.MAX_VALUE;
        } else {
            int tries_;
            if (state == 1) {
                // Resuming after withContext finishes the work that follows it: overlayWatchJob is
                // cancelled, then the usual 500 ms wait starts.
                tries_ = index;
                maxTries = limit;
                dialogActivity = dialog;
                ResultKt.throwOnFailure(payload);
                Job job;
                if ((job = dialogActivity.overlayWatchJob) != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                dialog = dialogActivity;
                limit = maxTries;
                index = tries_;
                state = 2;
                // When delay completes without suspending, execution falls through to count the
                // pass.
                if (DelayKt.delay(500L, PollOverlayCoroutine.this) == marker) {
                    return marker;
                }
            } else {
                if (state != 2) {
                    // Any other state means the machine was resumed wrongly.
                    throw new IllegalStateException(Strings.get("", ""));
                }
                tries_ = index;
                maxTries = limit;
                dialogActivity = dialog;
                ResultKt.throwOnFailure(payload);
            }

            // Resuming after a delay moves on to the next pass.
            elapsed = tries_ + 1;
        }

        // 检查悬浮窗权限状态
        while (true) {
            waitDone: {
                if (elapsed < maxTries) {
                    if (Settings.canDrawOverlays(dialogActivity.activity)) {
                        AppDispatchers defaultDispatcher = AppDispatchers.defaultDispatcher;
                        AppDispatchers checkContext = AppDispatchers.MAIN;
                        RefreshHintCoroutine refreshHandler = new RefreshHintCoroutine(dialogActivity, null);
                        // Locals are saved before each suspension so that the resumed call can
                        // restore them from these fields.
                        dialog = dialogActivity;
                        limit = maxTries;
                        index = elapsed;
                        state = 1;
                        // A COROUTINE_SUSPENDED result means the refresh finishes later and
                        // resumes this machine at state 1.
                        if (BuildersKt.withContext(checkContext, refreshHandler, PollOverlayCoroutine.this) == marker) {
                            return marker;
                        }

                        Job overlayWatcher;
                        if ((overlayWatcher = dialogActivity.overlayWatchJob) != null) {
                            overlayWatcher.cancel((java.util.concurrent.CancellationException) null);
                        }
                    }

                    dialog = dialogActivity;
                    limit = maxTries;
                    index = elapsed;
                    state = 2;
                    // An immediate result continues the loop; a suspended one resumes here at
                    // state 2.
                    if (DelayKt.delay(500L, PollOverlayCoroutine.this) != marker) {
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
