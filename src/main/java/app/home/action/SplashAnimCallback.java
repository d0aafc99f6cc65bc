package app.home.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

/// End of a splash slide-in: 1 (logo) slides the title in, 2 (title) slides the description in, others end the chain.
public final class SplashAnimCallback implements Function0<Unit> {
    public final SplashActivity activity;
    public final int kind;

    public SplashAnimCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            activity.animateViewIn(activity.titleView, new SplashAnimCallback(activity, 2));
        } else if (kind == 2) {
            activity.animateViewIn(activity.descView, new SplashAnimCallback(activity, 0));
        }
        return Unit.INSTANCE;
    }
}
