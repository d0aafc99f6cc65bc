package listeners;

import android.view.View;

import app.overlay.IdleState;
import app.overlay.LoadingOverlayView;

/// Click on the screen-translation overlay background (8): closes it once it shows a result or an error.
public final class OverlayClickListener implements View.OnClickListener {
    public final LoadingOverlayView overlay;
    public final int kind;

    public OverlayClickListener(LoadingOverlayView overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (overlay.curState != IdleState.INSTANCE) {
            overlay.dismiss();
        }
    }
}
