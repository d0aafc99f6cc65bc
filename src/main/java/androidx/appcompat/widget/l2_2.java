package androidx.appcompat.widget;

import android.animation.ValueAnimator;
import android.view.View;

/// R8-merged animator update listeners of the app (not an AppCompat class), by kind.
/// 5: the result page's loading placeholder (FakeTransResultView): its alpha pulses with the animated value
/// (100 -> -100 -> 100): 0.1 at the ends, 0.3 in the middle.
public final class l2_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public l2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 5) {
            float value = (Float) animation.getAnimatedValue();
            ((View) target).setAlpha(0.1f + 0.2f * (1f - Math.abs(value) / 100f));
        }
    }
}
