package app.home.action;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.coroutine2.LambdaImpl;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;

/// Collects BaseActivity.eventChannel while the select-language screen is started: an event (the ad is ready) shows
/// the screen's native ad. Nothing emits into the channel today.
public final class SelectLanFlowCollector extends LambdaImpl implements Function2<Object, Object, Object> {

    public final SelectLanActivity activity;

    public SelectLanFlowCollector(SelectLanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectLanFlowCollector(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectLanFlowCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.showNativeAd();
        return Unit.INSTANCE;
    }
}
