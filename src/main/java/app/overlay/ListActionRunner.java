/*
 * Runs a one-argument action on a fixed list as a coroutine body. invoke casts its arguments to a
 * scope and a continuation, and create builds a new runner with the same action and list for that
 * continuation. invokeSuspend rethrows a failed resume result, then passes the list itself to the
 * action once and returns Unit.
 */
package app.overlay;


import java.util.List;

import kotlin.coroutines.Continuation;
import app.coroutine2.LambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ListActionRunner extends LambdaImpl implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final List items;

    public ListActionRunner(Function1 action, List list, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListActionRunner(action, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListActionRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        action.invoke(items);
        return Unit.INSTANCE;
    }
}
