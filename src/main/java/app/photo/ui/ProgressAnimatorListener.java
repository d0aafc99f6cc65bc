/*
 * Mirrors an integer ValueAnimator onto an ExitConfirmDialog. Each update sets the progress bar
 * and the percentage text, skipping either view when it is null, and may fire the owner's
 * onThreshold callback. The callback fires when the value is a multiple of the mode's step,
 * owner.thresholdReached is still false and no ad is showing; it then sets thresholdReached, which
 * blocks later calls. Mode 0 uses a step of 20 and every other mode a step of 5; the two branches
 * are otherwise the same.
 */
package app.photo.ui;


import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.coroutines.job.Strings;

import adstate.AdCallbacks;

import kotlin.jvm.internal.Intrinsics;
import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the threshold step: 0 means multiples of 20, and any other value means multiples of
     * 5.
     */
    public final int mode;
    public final ExitConfirmDialog owner;

    public ProgressAnimatorListener(ExitConfirmDialog progressOwner, int i) {
        this.mode = i;
        this.owner = progressOwner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both modes update the progress views; they differ only in how often the threshold callback may fire
        switch (this.mode) {
            case 0:
                ExitConfirmDialog progressOwner = this.owner;
                Intrinsics.checkNotNull(progressOwner, Strings.decode("", ""));
                Intrinsics.checkNotNull(valueAnimator, Strings.decode("", ""));
                ProgressBar progressBar = progressOwner.progressBar;
                if (progressBar != null) {
                    // The animator must produce Integer values; the cast fails for any other type,
                    // such as a float animator.
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue, Strings.decode("", ""));
                    progressBar.setProgress(((Integer) animatedValue).intValue());
                }
                TextView textView = progressOwner.percentText;
                Context context = progressOwner.context;
                if (textView != null) {
                    Object[] objArr = new Object[1];
                    Object animatedValue2 = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue2, Strings.decode("", ""));
                    // The value gets a percent sign before formatting, so 40 fills the format
                    // argument with "40%".
                    objArr[0] = ((Integer) animatedValue2).intValue() + "%";
                    textView.setText(context.getString(R.string.photo_progress_format, objArr));
                }
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue3, Strings.decode("", ""));
                // Matching values are 0, 20, 40, 60, 80, 100 and so on. A value of 0 counts, so an
                // animation that emits 0 can fire the callback on its first update.
                if (((Integer) animatedValue3).intValue() % 20 == 0) {
                    // While an ad is showing the flag stays false, so the next multiple of 20 can
                    // try again.
                    if (!progressOwner.thresholdReached && !AdCallbacks.isAdShowing(context)) {
                        progressOwner.thresholdReached = true;
                        progressOwner.onThreshold.invoke();
                    }
                    break;
                }
                break;
            default:
                ExitConfirmDialog progressOwner2 = this.owner;
                Intrinsics.checkNotNull(progressOwner2, Strings.decode("", ""));
                Intrinsics.checkNotNull(valueAnimator, Strings.decode("", ""));
                ProgressBar progressBar2 = progressOwner2.progressBar;
                if (progressBar2 != null) {
                    Object animatedValue4 = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue4, Strings.decode("", ""));
                    progressBar2.setProgress(((Integer) animatedValue4).intValue());
                }
                TextView textView2 = progressOwner2.percentText;
                Context context2 = progressOwner2.context;
                if (textView2 != null) {
                    Object[] objArr2 = new Object[1];
                    Object animatedValue5 = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue5, Strings.decode("", ""));
                    objArr2[0] = ((Integer) animatedValue5).intValue() + "%";
                    textView2.setText(context2.getString(R.string.photo_progress_format, objArr2));
                }
                Object animatedValue6 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue6, Strings.decode("", ""));
                // Step 5 matches 0, 5, 10, 15 and so on, giving more chances to fire than mode 0.
                if (((Integer) animatedValue6).intValue() % 5 == 0) {
                    if (!progressOwner2.thresholdReached && !AdCallbacks.isAdShowing(context2)) {
                        progressOwner2.thresholdReached = true;
                        progressOwner2.onThreshold.invoke();
                    }
                    break;
                }
                break;
        }
    }
}
