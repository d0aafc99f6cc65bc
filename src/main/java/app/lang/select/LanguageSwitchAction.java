package app.lang.select;

import callback.Callback;

import app.language.LanguageManager;

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

public final class LanguageSwitchAction implements Callback {
    public final boolean animate;
    public final SelectSourceTargetLanView view;

    public LanguageSwitchAction(SelectSourceTargetLanView selectSourceTargetLanView, boolean animate) {
        this.animate = animate;
        this.view = selectSourceTargetLanView;
    }

    @Override
    public final void onComplete() {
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
}
