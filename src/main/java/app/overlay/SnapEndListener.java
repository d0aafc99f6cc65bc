/*
 * Runs when the bubble's snap animation ends: it saves the final window position in memory and in
 * shared preferences, returns a moving or magnifying bubble to NORMAL, and restarts the idle
 * timer.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

import settings.AppSettings;

/// End of the snap: remembers the bubble position and restarts the idle timer.
public final class SnapEndListener extends AnimatorListenerAdapter {
    public final FloatButton button;
    public final WindowManager.LayoutParams lp;

    public SnapEndListener(FloatButton button, WindowManager.LayoutParams lp) {
        this.button = button;
        this.lp = lp;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppSettings settings = button.settings;
        if (settings != null) {
            settings.posX = lp.x;
            settings.posY = lp.y;
            // apply writes asynchronously; posX and posY above hold the position in memory in the
            // meantime.
            settings.preferences.sharedPreferences.edit().putInt(AppSettings.POS_X_KEY, lp.x).putInt(AppSettings.POS_Y_KEY, lp.y).apply();
        }
        if (button.curState == DragState.MOVE || button.curState == DragState.MAGNIFIER) {
            button.setCurState(DragState.NORMAL);
        }
        // Restarted even when settings is null; IdleTimer only tucks the bubble away once it is
        // NORMAL.
        button.startIdleTimer();
    }
}
