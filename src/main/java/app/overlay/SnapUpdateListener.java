/*
 * Per-frame listener for the snap animation: it shifts the bubble's window left of its starting x
 * by a growing share of dis and pushes the new layout to the window manager.
 */
package app.overlay;

import android.animation.ValueAnimator;
import android.view.WindowManager;

/// One step of the snap animation (value 1 -> 0): moves the bubble by `dis` toward its edge.
public final class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowManager.LayoutParams lp;
    public final FloatButton button;
    public final int dis;
    public final int startX;

    /**
     * Same as the other constructor, with its last two arguments in the opposite order.
     */
    public SnapUpdateListener(WindowManager.LayoutParams lp, int dis, FloatButton button) {
        this(lp, button, dis);
    }

    public SnapUpdateListener(WindowManager.LayoutParams lp, FloatButton button, int dis) {
        this.lp = lp;
        this.button = button;
        this.dis = dis;
        // Captured once, so each frame is computed from the starting position instead of building
        // on the previous frame.
        this.startX = lp.x;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // As the value falls from 1 to 0 the shift grows from 0 to dis: with startX 300 and dis
        // 300, 0.5 gives x 150 and 0 gives x 0.
        lp.x = startX - (int) (dis * (1.0F - value));
        WindowManager wm = button.windowManager;
        // Skipped while the bubble is detached, since updateViewLayout throws for a view not added
        // to the window manager.
        if (wm != null && button.getParent() != null) {
            wm.updateViewLayout(button, lp);
        }
    }
}
