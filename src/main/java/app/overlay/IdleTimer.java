package app.overlay;

import android.os.CountDownTimer;
import android.view.WindowManager;

/// Tucks the bubble into the nearest screen edge when it has not been touched for a while.
public final class IdleTimer extends CountDownTimer {
    public final FloatButton button;

    public IdleTimer(FloatButton button) {
        super(3000L, 3000L);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (button.curState != DragState.NORMAL || !(button.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) button.getLayoutParams();
        button.setCurState(lp.x < button.screenWidth / 2 ? DragState.HIDE_LEFT : DragState.HIDE_RIGHT);
        button.setAlpha(0.6F);
    }
}
