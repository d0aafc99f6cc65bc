/*
 * Handler run for each LanguageChange event. It copies the view model's selected language into the
 * activity's langLiveData and updates bit 0 of the activity's phoneticState from the current
 * category. It then calls the activity's phonetic-colour and camera-state updates. It has no
 * suspension point, so invoke runs invokeSuspend once and returns Unit.
 */
package app.home.action;


import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine2.LambdaImpl;
import app.language.LanguageChange;
import app.coroutine.Category;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity;

/** Refreshes the home screen after a language change. */
public final class HomeRefresh extends LambdaImpl implements Function2<Object, Object, Object> {

    public final HomeActivity activity;

    public HomeRefresh(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeRefresh(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeRefresh homeRefresh = (HomeRefresh) create((LanguageChange) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeActivity activity = this.activity;
        activity.langLiveData.setValue(activity.getViewModel().getSelectedLanguage());
        // bit 0 is set only for the ONLINE category
        byte phoneticFlag = (byte) (activity.getViewModel().getCategory() == Category.ONLINE ? activity.phoneticState | 1 : activity.phoneticState & 14);
        // The new flag is stored before the two update calls below run.
        activity.phoneticState = phoneticFlag;
        activity.updatePhoneticColors();
        activity.updateCameraState();
        return Unit.INSTANCE;
    }
}
