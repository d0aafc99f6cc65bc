/*
 * Adapts an Animator listener to a single callback. Only the end of an animation does work, by
 * running the stored target; start, repeat and cancel just reject a null animator. The kind chosen
 * at construction decides how the target is cast when the animation ends.
 */
package app.adloading;


import android.animation.Animator;

import java.lang.Runnable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.coroutines.job.Strings;

public final class AnimatorCallback implements Animator.AnimatorListener {
    // kinds 0 and 1 hold a Function0 target, any other kind holds a Runnable target
    public final int kind;
    public final Object target;

    /**
     * Arguments come in target-then-kind order. Nothing checks that the kind matches the target's
     * type, so a mismatch only shows up as a ClassCastException when the animation ends.
     */
    public AnimatorCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                ((Function0)obj).invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                ((Function0)obj).invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                ((Runnable)obj).run();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, Strings.text("", ""));
                return;
        }
    }
}
