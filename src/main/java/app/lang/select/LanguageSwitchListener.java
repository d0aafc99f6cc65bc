package app.lang.select;

import app.language.LanguageManager;

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

public final class LanguageSwitchListener implements w1.p_2 {
    public final boolean animate;
    public final SelectSourceTargetLanView view;

    public LanguageSwitchListener(SelectSourceTargetLanView selectSourceTargetLanView, boolean animate) {
        this.animate = animate;
        this.view = selectSourceTargetLanView;
    }

    @Override
    public final void c(w1.q_2 transitionValues) {
        x8.f_2.v(transitionValues, app.coroutines.job.Strings.j("", ""));
    }

    @Override
    public final void b(w1.q_2 transitionValues) {
        x8.f_2.v(transitionValues, app.coroutines.job.Strings.j("", ""));
        boolean animate = this.animate;
        SelectSourceTargetLanView selectSourceTargetLanView = this.view;
        if (!animate) {
            LanguageManager languageManager = selectSourceTargetLanView.languageManager;
            if (languageManager != null) {
                x8.f_2.T(languageManager, null, null, false, 15);
            }
        }
        selectSourceTargetLanView.sourceButton.setEnabled(true);
        selectSourceTargetLanView.targetButton.setEnabled(true);
        selectSourceTargetLanView.swapButton.setEnabled(true);
    }

    @Override
    public final void d(w1.q_2 transitionValues) {
        x8.f_2.v(transitionValues, app.coroutines.job.Strings.j("", ""));
    }

    @Override
    public final void e(w1.q_2 transitionValues) {
        x8.f_2.v(transitionValues, app.coroutines.job.Strings.j("", ""));
    }

    @Override
    public final void a(w1.h_2 transitionSet) {
        app.coroutines.job.Strings.j("", "");
    }
}
