package anim;

import android.animation.ValueAnimator;
import android.view.View;

/// Animator step of a swiped row: scrolls the row to the animated x offset (kind 1).
public final class ScrollListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final int kind;

    public ScrollListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.scrollTo((Integer) animation.getAnimatedValue(), 0);
    }
}
