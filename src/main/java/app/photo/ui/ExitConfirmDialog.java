/*
 * Builds a progress dialog entirely in code: a horizontal bar scaled 0 to 100 above a centered
 * label that starts at "0%". Back-key events go to an ActivityKeyListener, and the dialog itself
 * cannot be cancelled. show() stamps startTime just before the dialog appears, giving a base for
 * elapsed-time checks against duration.
 */
package app.photo.ui;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.verify.ActivityKeyListener;
import kotlin.jvm.functions.Function0;
import translate.photo.translator.all.language.voice.translation.free.app.R;

/// The preview's progress dialog while the photo is read and translated: a bar and a percent text. onThreshold runs
/// once when the progress reaches a step (ProgressAnimatorListener); back (ActivityKeyListener kind 8) runs onExit.
public class ExitConfirmDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    public final Context context;
    public final Function0 onThreshold;
    public final Function0 onExit;
    public AnimatorSet animator;
    public ProgressBar progressBar;
    public TextView percentText;
    /// Length of the first (0 to 80 %) phase.
    public long duration = 8000L;
    public boolean thresholdReached;
    public long startTime;

    public ExitConfirmDialog(Activity activity, Function0 onThreshold, Function0 onExit) {
        super(activity);
        this.context = activity;
        this.onThreshold = onThreshold;
        this.onExit = onExit;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels with the screen density. For example, a density of 2.0 gives 32
        // px, and the cast drops any fraction.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // The horizontal style makes this a determinate bar rather than the default spinner. A max
        // of 100 lets the progress be set directly as a percent.
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentText = new TextView(activity);
        percentText.setGravity(Gravity.CENTER);
        percentText.setText(activity.getString(R.string.loading_translate, "0%"));
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(percentText);
        setContentView(root);
        // Because the dialog is not cancelable, back and outside touches do not close it by
        // themselves. Back reaches the key listener set just below.
        setCancelable(false);
        setOnKeyListener(new ActivityKeyListener(this, 8));
    }

    @Override
    public void show() {
        // The time is set before super.show(), so it is already in place when the dialog becomes
        // visible.
        startTime = System.currentTimeMillis();
        super.show();
    }
}
