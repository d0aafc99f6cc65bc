package clicks;

import android.view.View;

import app.home.action.GuideOverlayView;

/// Click on the select-language guide overlay (kind 9): dismisses it through its onDismiss callback.
public final class OverlayClickListener implements View.OnClickListener {
    public final GuideOverlayView overlay;
    public final int kind;

    public OverlayClickListener(GuideOverlayView overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (overlay.getOnDismiss() != null) {
            overlay.getOnDismiss().invoke();
        }
    }
}
