/*
 * Runs on the UI thread after an utterance finishes and acts only when the elapsed playback time
 * is under 120 milliseconds. TtsProgressListener2 computes that time as the moment onDone fired
 * minus the activity's lastTimestamp. Mode 0 asks ShowStateResolver to classify the activity's
 * input mode and logs a matching analytics event. Any other mode logs the input mode status
 * directly. Both modes show the same warning toast.
 */
package app.language.store;


import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.flutter.FlutterMessenger;
import resolver.ShowStateResolver;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class SpeechDoneRunnable implements Runnable {

    public final int mode;
    /**
     * Milliseconds from utterance start to done; e.g. 80 triggers logging and the toast, while 120
     * or more does nothing.
     */
    public final long elapsedMillis;
    public final TranslateResultActivity activity;

    public SpeechDoneRunnable(long elapsedMillis, TranslateResultActivity activity, int mode) {
        this.mode = mode;
        this.elapsedMillis = elapsedMillis;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FlutterMessenger messenger = FlutterMessenger.instance;
                long currentTimeMillis = elapsedMillis;
                TranslateResultActivity activity = this.activity;
                Intrinsics.checkNotNull(activity, Strings.join("", ""));
                // Speech that finished almost immediately is reported and warned about
                if (currentTimeMillis < 120) {
                    int f = ShowStateResolver.decide(null, "", "", activity.inputMode);
                    // A result of 0 logs an error, 1 a download, 2 a failure and 3 a retry. Any
                    // other value logs nothing, but the toast is still shown.
                    if (f != 0) {
                        if (f == 1) {
                            AnalyticsLogger.logDownload(Strings.join("", ""));
                        } else if (f == 2) {
                            AnalyticsLogger.logFailure(Strings.join("", ""));
                        } else if (f == 3) {
                            AnalyticsLogger.logRetry(Strings.join("", ""));
                        }
                    } else {
                        AnalyticsLogger.logError(Strings.join("", ""));
                    }
                    messenger.showWarnToast(activity);
                }
                break;
            default:
                long currentTimeMillis2 = elapsedMillis;
                TranslateResultActivity activity2 = this.activity;
                Intrinsics.checkNotNull(activity2, Strings.join("", ""));
                // Uses the same 120 millisecond threshold as mode 0, but logs the raw input mode
                // without classifying it through the resolver.
                if (currentTimeMillis2 < 120) {
                    AnalyticsLogger.logEnumStatus(activity2.inputMode);
                    FlutterMessenger.instance.showWarnToast(activity2);
                }
                break;
        }
    }
}
