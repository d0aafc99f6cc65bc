/*
 * Keeps PermissionHintActivity's animations running in turn. When one ends and the activity is not
 * destroyed, mode 0 starts the accessibility animation and any other mode starts the default one.
 */
package app.permission;

import android.animation.Animator;

import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity;

public final class PermissionHintAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final PermissionHintActivity activity;

    public PermissionHintAnimatorListener(PermissionHintActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The destroyed check ends the loop once the activity is gone, so no animation is started
        // on torn-down views.
        if (!activity.destroyed) {
            if (mode == 0) {
                activity.playAccessibilityAnimation();
            } else {
                activity.playDefaultAnimation();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
