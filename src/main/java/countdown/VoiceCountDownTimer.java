package countdown;

import android.os.CountDownTimer;

/// The countdown the voice screen keeps while listening (cancelled when a result arrives or the screen closes).
public abstract class VoiceCountDownTimer extends CountDownTimer {
    public VoiceCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
