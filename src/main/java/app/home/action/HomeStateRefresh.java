/*
 * Handler for LanguageChange events that only copies the view model's selected language into the
 * activity's langLiveData. Unlike HomeRefresh, it leaves phoneticState and camera state untouched.
 * It never suspends, so it keeps no label, and invoke calls invokeSuspend once and returns Unit.
 */
package app.home.action;


import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine2.LambdaImpl;
import app.language.LanguageChange;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

public final class HomeStateRefresh extends LambdaImpl implements Function2<Object, Object, Object> {

    public final HomeActivity activity;

    public HomeStateRefresh(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeStateRefresh(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create casts the first argument to LanguageChange, so any other argument type fails here
        // with ClassCastException.
        HomeStateRefresh homeStateRefresh = (HomeStateRefresh) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeStateRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeActivity activity = this.activity;
        activity.langLiveData.setValue(activity.getViewModel().getSelectedLanguage());
        return Unit.INSTANCE;
    }
}
