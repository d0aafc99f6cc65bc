/*
 * Registers a KeyboardVisibilityListener on the activity's decor view and holds the state that the
 * listener reads and updates on each global layout pass.
 */
package app.text.ui;


import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;

public final class KeyboardHeightTracker {

    /**
     * Zero means no layout has been measured yet, so the listener records the first frame height
     * as the baseline.
     */
    public int previousHeight;

    public TextTranslateHolder translateHolder;

    public final View decorView;

    public KeyboardHeightTracker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));

        View decor =
                activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decor, Strings.decode("", ""));

        decorView = decor;
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }
}
