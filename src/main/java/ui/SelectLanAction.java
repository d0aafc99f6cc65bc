/*
 * Function0 that runs one of two actions on a SelectLanActivity, chosen by the kind fixed at
 * construction.
 */
package ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SelectLanActivity;

/// The select-language screen's actions: 0 "done" (store and apply the choice, go Home), 1 guide overlay dismissed.
public final class SelectLanAction implements Function0<Unit> {
    public final SelectLanActivity activity;
    public final int kind;

    public SelectLanAction(SelectLanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 0 finishes the screen with its result. Any other kind hides the guide overlay, or
        // does nothing when the overlay is null. Both paths return Unit.
        if (kind == 0) {
            SelectLanActivity.finishWithResult(activity);
        } else if (activity.guideOverlay != null) {
            activity.guideOverlay.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
