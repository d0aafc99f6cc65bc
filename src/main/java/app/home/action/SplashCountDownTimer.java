/*
 * Countdown that polls the splash screen every 500 ms and logs the time since startTime on each
 * tick. Once the activity reports its ad load finished, the next tick marks the splash ready,
 * cancels the activity's timer and asks it to navigate. Reaching the end of the countdown sets
 * both flags and navigates anyway.
 */
package app.home.action;

import android.os.CountDownTimer;

import logging.Logger;
import translate.photo.translator.all.language.voice.translation.free.app.page.home.SplashActivity;

public final class SplashCountDownTimer extends CountDownTimer {

    public final long startTime;
    public final SplashActivity activity;

    public SplashCountDownTimer(long startTime, SplashActivity activity) {
        // A total of Long.MAX_VALUE makes the countdown effectively endless, so ticks, not
        // onFinish, are the normal way out.
        super(Long.MAX_VALUE, 500L);
        this.startTime = startTime;
        this.activity = activity;
    }

    /**
     * Returns the current time in milliseconds, always greater than the previously returned value.
     */
    private static long uniqueTimeMillis() {
        // Uses a timestamp shared through a static field: if the clock reads 1000 twice, the
        // second call returns 1001, so values keep rising even when the clock stalls or goes back.
        long now = System.currentTimeMillis();
        final long last = common.Preconditions.lastTimestamp;
        if (now > last) {
            common.Preconditions.lastTimestamp = now;
        } else {
            now = last + 1L;
            common.Preconditions.lastTimestamp = now;
        }
        return now;
    }

    @Override
    public void onFinish() {
        Logger.log(ed.w_2.j("", ""),
                "--SplashActivity:progress---- open " + (uniqueTimeMillis() - startTime) + "ms count down finish");
        activity.splashReady = true;
        activity.adLoadFinished = true;
        activity.tryNavigateToNextPage();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.log(ed.w_2.j("", ""),
                "---SplashActivity:progress---- open " + (uniqueTimeMillis() - startTime) + "");
        // Until an ad callback sets adLoadFinished, ticks only log.
        if (!activity.adLoadFinished) {
            return;
        }
        // Each call moves the shared timestamp forward, so this reading can be later than the one
        // just logged.
        if (uniqueTimeMillis() - startTime > 0L) {
            activity.splashReady = true;
            try {
                // Cancelling through the activity's field stops further ticks; any error is logged
                // so navigation still runs.
                final CountDownTimer timer = activity.timer;
                if (timer != null) {
                    timer.cancel();
                }
            } catch (Throwable throwable) {
                Logger.logError(app.coroutines.job.Strings.j("", ""),
                        throwable);
            }
            activity.tryNavigateToNextPage();
        }
    }
}
