/*
 * Rebuilds the placeholder rows of a FakeTransResultView when run: it removes every child, dims
 * the view to 0.1 alpha, then adds childCount rows made by FakeTransResultView.createChildView.
 * Each row is cornerRadius tall with a bottom margin of spacing and a random width between
 * halfWidth and maxWidth. Only after the rows are added does it start the view's animator and
 * request a new layout.
 */
package app.language.store;

import android.view.View;
import android.view.ViewGroup;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.FakeTransResultView;

public final class FakeResultLayoutRunnable implements Runnable {
    public final FakeTransResultView view;
    public final int childCount;
    public final boolean fixedWidth;

    /**
     * The constructor always sets fixedWidth to false, so every row built by run() gets a random
     * width.
     */
    public FakeResultLayoutRunnable(FakeTransResultView fakeTransResultView, int i) {
        this.view = fakeTransResultView;
        this.childCount = i;
        this.fixedWidth = false;
    }

    @Override
    public final void run() {
        FakeTransResultView fakeTransResultView = this.view;
        fakeTransResultView.removeAllViews();
        fakeTransResultView.setAlpha(0.1f);
        int i = this.childCount;
        // With a count of zero or less, the view is left empty at 0.1 alpha, and the animator is
        // neither started nor laid out again.
        if (i > 0) {
            for (int i2 = 0; i2 < i; i2++) {
                View viewCreateChildView = FakeTransResultView.createChildView(fakeTransResultView);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = (int) fakeTransResultView.cornerRadius;
                if (!this.fixedWidth) {
                    // Random width between the view's minimum and maximum width
                    float minWidth = fakeTransResultView.halfWidth;
                    double range = fakeTransResultView.maxWidth - minWidth;
                    // Example: halfWidth 100, maxWidth 300 and Math.random() of 0.5 give 0.5 * 200
                    // + 100 = 200 pixels, cut to an int. Since Math.random() is below 1, the width
                    // stays below maxWidth.
                    layoutParams.width = (int) ((Math.random() * range) + minWidth);
                }
                layoutParams.bottomMargin = fakeTransResultView.spacing;
                viewCreateChildView.setLayoutParams(layoutParams);
                fakeTransResultView.addView(viewCreateChildView);
            }
            fakeTransResultView.animator.start();
            fakeTransResultView.requestLayout();
        }
    }
}
