/*
 * Timer task that moves each tick onto the activity's main thread, where an ActionRunnable of kind
 * 15 does the work.
 */
package app.adloading;

import app.action.ActionRunnable;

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
        this.activity.runOnUiThread(new ActionRunnable(this.activity, 15));
    }
}
