package app.permission;

import app.coroutine2.LambdaImpl;
import app.events.ActivityEventNames;

import app.coroutines.job.v_2;

// 在检测到悬浮窗权限开启后刷新对话框的步骤状态。
public final class RefreshHintCoroutine extends LambdaImpl implements xc.p_2 {

    public final FloatingPermissionDialog owner;

    public RefreshHintCoroutine(FloatingPermissionDialog owner, qc.e_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final qc.e_2 create(Object value, qc.e_2 completion) {
        return new RefreshHintCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshHintCoroutine coroutine = (RefreshHintCoroutine) create((v_2) scope, (qc.e_2) completion);
        nc.j_2 unitResult = nc.j_2.a;
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        ActivityEventNames.throwOnFailure(payload);
        int flag = FloatingPermissionDialog.STATIC_FLAG;
        owner.refreshStepState();
        return nc.j_2.a;
    }
}
