/*
 * Suspend lambda that waits 500 ms and then sets PermissionHolder.initialized to false.
 * PermissionResultHandler launches it in the activity's lifecycle scope when wasQuickPause was
 * set.
 */
package app.camera.handlers;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.job.Strings;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import app.adloading.PermissionHolder;
import kotlin.Unit;

public final class ResetFlagCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {
    /**
     * label records the resume point: 0 before the delay and 1 after it. Any other value throws
     * IllegalStateException.
     */
    public int label;

    public ResetFlagCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When delay suspends, COROUTINE_SUSPENDED is returned, and the coroutine later
            // re-enters with label 1, skipping the delay. If the delay completes at once,
            // execution falls straight through to the reset.
            if (DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Strings.text("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        PermissionHolder.config.getClass();
        PermissionHolder.initialized = false;
        return Unit.INSTANCE;
    }
}
