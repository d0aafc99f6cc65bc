/*
 * Builds on demand one of two lazy parts of a loading overlay, chosen by kind: kind 2 gives a
 * dismiss receiver, and any other kind gives an endless animator that slides the overlay's loading
 * view down the screen.
 */
package app.overlay;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

/// Lazy parts of LoadingOverlayView: 2 = the home/recents receiver, 3 = the scanning-line animator of the loading image.
public final class ResultAnimator implements Function0<Object> {
    public final LoadingOverlayView overlay;
    public final int kind;

    public ResultAnimator(LoadingOverlayView overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return new DismissReceiver(overlay);
        }
        // The value runs from 0 to 1 over 1.5 seconds and restarts without end until the animator
        // is cancelled.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            android.view.View loading = LoadingOverlayView.loadingViewOf(overlay);
            // With screenHeight 2000 and a 100-pixel view, 0.5 gives 950, and at 1 the view's
            // bottom edge meets the screen's bottom.
            loading.setTranslationY((Float) animation.getAnimatedValue() * (overlay.screenHeight - loading.getHeight()));
        });
        return animator;
    }
}
