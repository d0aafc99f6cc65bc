/*
 * Adapts a no-argument action into a coroutine body that takes a scope and a continuation. invoke
 * casts its two arguments, uses create to build a fresh runner bound to that continuation, and
 * starts it with Unit. invokeSuspend rethrows a failed resume result, calls the action once, and
 * returns Unit.
 */
package app.overlay;


import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ActionRunner extends LambdaImpl implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ActionRunner(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj1) {
        return new ActionRunner(action, obj1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        action.invoke();
        return Unit.INSTANCE;
    }
}
