/*
 * Keeps a PermissionTipsDialog's two animations running in turn. When one ends it clears firstRun
 * and, unless the dialog is dismissed, starts animateLtr for mode 0 or animateRtl for any other
 * mode.
 */
package app.permission;

import android.animation.Animator;

public final class DialogAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final PermissionTipsDialog dialog;

    public DialogAnimatorListener(PermissionTipsDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.firstRun = false;
        // The dismissed check is what ends the loop; without it the animations would keep
        // restarting after the dialog closes.
        if (!dialog.dismissed) {
            // each direction starts the other one when it ends
            if (mode == 0) {
                dialog.animateLtr();
            } else {
                dialog.animateRtl();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
