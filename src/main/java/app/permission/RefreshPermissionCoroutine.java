/*
 * Two-argument suspend lambda that the accessibility poller runs through withContext on
 * AppDispatchers.MAIN; it only calls refreshStepState on the owning dialog and completes without
 * suspending.
 */
package app.permission;


import app.coroutine2.LambdaImpl;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

// 在检测到无障碍权限开启后刷新对话框的步骤状态。
public final class RefreshPermissionCoroutine extends LambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FloatingPermissionDialog owner;

    public RefreshPermissionCoroutine(FloatingPermissionDialog owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Ignores the scope value; the copy shares the same owner dialog.
        return new RefreshPermissionCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshPermissionCoroutine coroutine = (RefreshPermissionCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped, which holds because it always returns Unit.
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        // Rethrows if handed a failed result.
        ResultKt.throwOnFailure(payload);
        int flag = FloatingPermissionDialog.INITIAL_STATE;
        FloatingPermissionDialog dialog = owner;
        // This happens once for every pass in which the poller finds the service enabled.
        dialog.refreshStepState();
        return kotlin.Unit.INSTANCE;
    }
}
