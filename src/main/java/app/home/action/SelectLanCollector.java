/*
 * Coroutine body, started in a CoroutineScope, that subscribes the SelectLanActivity to the shared
 * event flow held on BaseActivity. It hands the flow, the activity and a new
 * SelectLanFlowCollector to ServiceLocator.collect and then returns Unit without suspending.
 * Because it never suspends, it keeps no label.
 */
package app.home.action;


import app.base2.BaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import app.coroutine2.LambdaImpl;
import locator.ServiceLocator;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;

public final class SelectLanCollector extends LambdaImpl implements Function2<Object, Object, Object> {

    public final SelectLanActivity activity;

    public SelectLanCollector(SelectLanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectLanCollector(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectLanCollector selectLanCollector = (SelectLanCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectLanCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flow is static on BaseActivity, so every activity that subscribes this way reads
        // from the same stream.
        MutableSharedFlow sharedFlow = BaseActivity.eventChannel;
        SelectLanActivity activity = this.activity;
        // A fresh SelectLanFlowCollector, built with a null continuation, is passed for this
        // activity on each start.
        ServiceLocator.collect(sharedFlow, activity, new SelectLanFlowCollector(activity, null));
        return Unit.INSTANCE;
    }
}
