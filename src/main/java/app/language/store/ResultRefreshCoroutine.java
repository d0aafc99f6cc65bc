package app.language.store;

import app.launcher.LauncherHelper;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class ResultRefreshCoroutine extends sc.f_2 implements xc.p_2 {
    public final TranslateResultActivity activity;

    public ResultRefreshCoroutine(TranslateResultActivity translateResultActivity, qc.e_2 continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final qc.e_2 create(Object obj, qc.e_2 continuation) {
        return new ResultRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultRefreshCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (qc.e_2) obj2)).invokeSuspend(nc.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v8.a_2.H(obj);
        LauncherHelper companion = TranslateResultActivity.companion;
        this.activity.refreshResult();
        return nc.j_2.a;
    }
}
