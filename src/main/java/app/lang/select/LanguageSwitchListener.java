/*
 * Transition listener that applies the same end-of-swap steps as LanguageSwitchAction once a
 * transition ends: a manager call when animate is false, then re-enabling the two language views
 * and the swap icon. The start, cancel, pause and resume callbacks do no work of their own, so
 * only a transition that reaches its end re-enables the controls.
 */
package app.lang.select;

import androidx.transition.Transition;

import app.language.LanguageManager;
import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView;

public final class LanguageSwitchListener implements Transition.TransitionListener {
    public final boolean animate;
    public final SelectSourceTargetLanView view;

    public LanguageSwitchListener(SelectSourceTargetLanView selectSourceTargetLanView, boolean animate) {
        this.animate = animate;
        this.view = selectSourceTargetLanView;
    }

    @Override
    public final void onTransitionStart(Transition transitionValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionValues, ed.w_2.j("", ""));
    }

    @Override
    public final void onTransitionEnd(Transition transitionValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionValues, ed.w_2.j("", ""));
        boolean animate = this.animate;
        SelectSourceTargetLanView selectSourceTargetLanView = this.view;
        // Skipped when animate is true; then only the views below change state.
        if (!animate) {
            LanguageManager languageManager = selectSourceTargetLanView.languageManager;
            if (languageManager != null) {
                LanguageManager.callWithDefaults(languageManager, null, null, false, 15);
            }
        }
        // Re-enabled whether or not a language manager was present.
        selectSourceTargetLanView.languageStartView.setEnabled(true);
        selectSourceTargetLanView.languageEndView.setEnabled(true);
        selectSourceTargetLanView.switchIcon.setEnabled(true);
    }

    @Override
    public final void onTransitionCancel(Transition transitionValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionValues, ed.w_2.j("", ""));
    }

    @Override
    public final void onTransitionPause(Transition transitionValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionValues, ed.w_2.j("", ""));
    }

    @Override
    public final void onTransitionResume(Transition transitionSet) {
        ed.w_2.j("", "");
    }
}
