/*
 * Animator callback that slides the loading view's gradient shader: each frame turns the animated
 * integer into a horizontal offset, rebuilds the gradient matrix from it, puts the shader back on
 * the overlay paint and redraws the view.
 */
package app.lang.select;

import android.animation.ValueAnimator;

import translate.photo.translator.all.language.voice.translation.free.app.view.AdLoadingView;

public final class AdLoadingAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startOffset;
    public final int travel;
    public final AdLoadingView view;

    public AdLoadingAnimListener(AdLoadingView adLoadingView, int startOffset, int travel) {
        this.view = adLoadingView;
        this.startOffset = startOffset;
        this.travel = travel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueAnimator, ed.w_2.j("", ""));
        AdLoadingView adLoadingView = this.view;
        int offset;
        // In RTL the offset is startOffset + travel minus the value: with startOffset 0, travel
        // 300 and value 100 the offset is 200, so offsets fall as the value rises.
        if (adLoadingView.rtl) {
            // Mirrored layouts run the sweep from the far end
            int end = this.startOffset + this.travel;
            Object animatedValue = valueAnimator.getAnimatedValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(animatedValue, ed.w_2.j("", ""));
            offset = end - ((Integer) animatedValue).intValue();
        } else {
            Object animatedValue2 = valueAnimator.getAnimatedValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(animatedValue2, ed.w_2.j("", ""));
            offset = ((Integer) animatedValue2).intValue();
        }
        adLoadingView.gradientOffset = offset;
        // Reset first so each frame starts from identity; without it the scale and translation
        // would pile up frame after frame.
        adLoadingView.gradientMatrix.reset();
        if (adLoadingView.rtl) {
            adLoadingView.gradientMatrix.postScale(-1.0f, 1.0f);
        }
        // Applied after the mirror so the shift itself is not flipped.
        adLoadingView.gradientMatrix.postTranslate(adLoadingView.gradientOffset, 0.0f);
        adLoadingView.gradient.setLocalMatrix(adLoadingView.gradientMatrix);
        adLoadingView.overlayPaint.setShader(adLoadingView.gradient);
        adLoadingView.invalidate();
    }
}
