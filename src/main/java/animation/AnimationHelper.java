package animation;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

/// The language bar's swap animation helpers (dark style).
public final class AnimationHelper {
    public static final AnimationHelper INSTANCE = new AnimationHelper();
    /// The animated property: the view's horizontal translation.
    public static final Property<View, Float> TRANSLATION_PROPERTY = View.TRANSLATION_X;

    private AnimationHelper() {
    }

    public static void runAnimator(AnimationHelper helper, ObjectAnimator animator) {
        animator.start();
    }
}
