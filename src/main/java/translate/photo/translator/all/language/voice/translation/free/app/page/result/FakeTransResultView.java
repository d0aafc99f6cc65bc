/*
 * Vertical LinearLayout that draws a placeholder for a translation result. It starts faint at
 * alpha 0.1, holds a repeating animator whose value swings from 100 to -100 and back every two
 * seconds, and inflates item views from layout_item_fake_result. Its width fields follow the
 * view's measured width through onSizeChanged.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.result;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;


import app.coroutines.job.w_2;

import kotlin.jvm.internal.Intrinsics;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class FakeTransResultView extends LinearLayout {
    public final ValueAnimator animator;
    public final float cornerRadius;
    public float halfWidth;
    public float maxWidth;
    public final int spacing;

    public FakeTransResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.cornerRadius = getResources().getDimension(R.dimen.dp_28);
        this.spacing = (int) getResources().getDimension(R.dimen.dp_10);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(100.0f, -100.0f, 100.0f);
        ofFloat.setDuration(2000L);
        // -1 is ValueAnimator.INFINITE, so the cycle repeats until cancelled.
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new PulseAlphaListener(this, 5));
        this.animator = ofFloat;
        // Both widths start from dimension resources and are replaced by setMaxWidth on every size
        // change.
        this.maxWidth = getResources().getDimension(R.dimen.dp_310);
        this.halfWidth = getResources().getDimension(R.dimen.dp_230);
        setOrientation(LinearLayout.VERTICAL);
        setAlpha(0.1f);
    }

    public static final View inflateItemView(FakeTransResultView view) {
        return view.getItemView();
    }

    /// the placeholder layout runnable's name for inflateItemView
    public static View createChildView(FakeTransResultView view) {
        return inflateItemView(view);
    }

    private final View getItemView() {
        // With a null root, the inflated view has no parent and its root layout parameters are not
        // applied.
        View view = View.inflate(getContext(), R.layout.layout_item_fake_result, null);
        Intrinsics.checkNotNullExpressionValue(view, w_2.j("", ""));
        return view;
    }

    private final void setMaxWidth(float max) {
        this.maxWidth = max;
        // For a width of 620 px, maxWidth becomes 620 and halfWidth 310.
        this.halfWidth = max / 2;
    }

    @Override
    public final void onSizeChanged(int i10, int i11, int i12, int i13) {
        super.onSizeChanged(i10, i11, i12, i13);
        // i10 is the new width; the height is ignored.
        setMaxWidth(i10);
    }
}
