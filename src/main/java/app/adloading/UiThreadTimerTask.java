package app.adloading;

import androidx.activity.b_2;

import java.util.TimerTask;

import translate.photo.translator.all.language.voice.translation.free.app.ad.openad.OpenAdLoadingActivity;

public final class UiThreadTimerTask extends TimerTask {
    public static final int DEFAULT_FLAG = 0;
    public final OpenAdLoadingActivity activity;

    public UiThreadTimerTask(OpenAdLoadingActivity openAdLoadingActivity) {
        super();
        this.activity = openAdLoadingActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.runOnUiThread(new b_2(this.activity, 15));
    }
}
