package translate.photo.translator.all.language.voice.translation.free.app.page.result;

import android.animation.ValueAnimator;
import android.view.View;

/// R8-merged animator update listeners of the app, by kind.
/// 5: the result page's loading placeholder (FakeTransResultView): its alpha pulses with the animated value
/// (100 -> -100 -> 100): 0.1 at the ends, 0.3 in the middle.
public final class PulseAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public PulseAlphaListener(Object target, int kind) {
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
