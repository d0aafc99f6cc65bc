/*
 * A NestedScrollView whose height is capped at half the display height, so taller content scrolls
 * inside that band instead of growing the view.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings.accessibility;


import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.job.Strings;

public final class AdaptiveScrollView extends NestedScrollView {

    public AdaptiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, Strings.decode("", ""));
        Strings.decode("", "");
    }

    // Limits the height to half of the screen
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            // For example, a 2000-pixel-tall display gives a cap of 1000 pixels.
            int maxHeight = (int) (displayMetrics.heightPixels * 0.5f);

            // AT_MOST lets shorter content stay shorter. The height spec passed in by the parent
            // is ignored.
            int heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightSpec);
        } catch (Exception exception) {
            exception.printStackTrace();
            // If reading the display metrics throws, measuring falls back to the parent's
            // unmodified spec.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
