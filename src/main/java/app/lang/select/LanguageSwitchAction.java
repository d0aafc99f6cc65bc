/*
 * Callback run when a language swap finishes: without animation it first calls the view's language
 * manager, if one is set, and in every case it re-enables the start view, end view and swap icon.
 */
package app.lang.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.language.LanguageManager;

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

public final class LanguageSwitchAction implements Function0<Unit> {
    public final boolean animate;
    public final SelectSourceTargetLanView view;

    public LanguageSwitchAction(SelectSourceTargetLanView selectSourceTargetLanView, boolean animate) {
        this.animate = animate;
        this.view = selectSourceTargetLanView;
    }

    @Override
    public final Unit invoke() {
        boolean animate = this.animate;
        SelectSourceTargetLanView selectSourceTargetLanView = this.view;
        // With animate true the manager is not called here at all; only the controls are
        // re-enabled.
        if (!animate) {
            LanguageManager languageManager = selectSourceTargetLanView.languageManager;
            if (languageManager != null) {
                LanguageManager.callWithDefaults(languageManager, null, null, false, 15);
            }
        }
        selectSourceTargetLanView.languageStartView.setEnabled(true);
        selectSourceTargetLanView.languageEndView.setEnabled(true);
        selectSourceTargetLanView.switchIcon.setEnabled(true);
        return Unit.INSTANCE;
    }
}
