/*
 * Relays utterance progress from one of the result fragment's TTS engines back into the fragment,
 * with mode 0 for the source engine and any other value for the target. onStart launches the
 * playing animation for that side and stamps startTime. onDone measures elapsed time since
 * startTime, logs it, launches a short-read check and refreshes the UI. onStop and the
 * two-argument onError only log and refresh the UI. startTime is a single fragment field written
 * by both modes, so a done event measures from the most recent start of either engine.
 */
package app.floating.input;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

import app.coroutines.job.Strings;
import app.flutter.Coroutines;
import logging.Logger;
import app.coroutines.job.AppDispatchers;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final FloatResultFragment activity;
    public final Context context;
    public final int mode;

    public TtsProgressListener(FloatResultFragment floatResultFragment, Context context, int i) {
        this.mode = i;
        this.activity = floatResultFragment;
        this.context = context;
    }

    @Override
    public final void onAudioAvailable(String str, byte[] bArr) {
    }

    @Override
    public final void onBeginSynthesis(String str, int i, int i2, int i3) {
    }

    @Override
    public final void onDone(String utteranceId) {
        Context context = this.context;
        FloatResultFragment floatResultFragment = this.activity;
        switch (this.mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String decode = Strings.decode("", "");
                String decode2 = Strings.decode("", "");
                logger.getClass();
                Logger.debug(decode, decode2);
                // Elapsed milliseconds since the last onStart, e.g. start at 1000 and done at 1080
                // gives 80, which is below the 120 ms threshold that triggers the warning toast.
                long currentTimeMillis = System.currentTimeMillis() - floatResultFragment.startTime;
                Logger logger2 = Logger.INSTANCE;
                String str = "TTS read time: " + currentTimeMillis;
                logger2.getClass();
                Logger.log(str);
                // The check runs on the view model's scope; mode 0 uses TtsReadTimeContinuation,
                // and the same threshold applies in both modes.
                Coroutines.launch(Strings.toScope(floatResultFragment.getResultViewModel()), AppDispatchers.dispatcher, 0, new TtsReadTimeContinuation(currentTimeMillis, context, null), 2);
                // The UI refresh comes after the timing check is launched, so the launch does not
                // wait for it.
                floatResultFragment.updateOnMain();
                return;
            default:
                Logger logger3 = Logger.INSTANCE;
                String decode3 = Strings.decode("", "");
                String decode4 = Strings.decode("", "");
                logger3.getClass();
                Logger.debug(decode3, decode4);
                long currentTimeMillis2 = System.currentTimeMillis() - floatResultFragment.startTime;
                Logger logger4 = Logger.INSTANCE;
                String str2 = "TTS read time: " + currentTimeMillis2;
                logger4.getClass();
                Logger.log(str2);
                // The target side uses TtsReadTimeFallbackContinuation, which has the same 120 ms
                // rule.
                Coroutines.launch(Strings.toScope(floatResultFragment.getResultViewModel()), AppDispatchers.dispatcher, 0, new TtsReadTimeFallbackContinuation(currentTimeMillis2, context, null), 2);
                floatResultFragment.updateOnMain();
                return;
        }
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onStart(String utteranceId) {
        FloatResultFragment floatResultFragment = this.activity;
        switch (this.mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String decode = Strings.decode("", "");
                String decode2 = Strings.decode("", "");
                logger.getClass();
                Logger.debug(decode, decode2);
                int i2 = FloatResultFragment.FIXED_ZERO;
                // true marks the source side's animation; the target branch passes false.
                Coroutines.launch(Strings.toScope(floatResultFragment.getResultViewModel()), AppDispatchers.dispatcher, 0, new ToggleAnimationLambda(true, floatResultFragment, null), 2);
                // startTime is stamped after the animation launch and is read only by onDone.
                floatResultFragment.startTime = System.currentTimeMillis();
                return;
            default:
                Logger logger2 = Logger.INSTANCE;
                String decode3 = Strings.decode("", "");
                String decode4 = Strings.decode("", "");
                logger2.getClass();
                Logger.debug(decode3, decode4);
                int i3 = FloatResultFragment.FIXED_ZERO;
                Coroutines.launch(Strings.toScope(floatResultFragment.getResultViewModel()), AppDispatchers.dispatcher, 0, new ToggleAnimationLambda(false, floatResultFragment, null), 2);
                floatResultFragment.startTime = System.currentTimeMillis();
                return;
        }
    }

    @Override
    public final void onStop(String str, boolean z) {
        FloatResultFragment floatResultFragment = this.activity;
        switch (this.mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String decode = Strings.decode("", "");
                String decode2 = Strings.decode("", "");
                logger.getClass();
                Logger.debug(decode, decode2);
                // A stopped utterance skips the read-time check and only refreshes the UI.
                floatResultFragment.updateOnMain();
                return;
            default:
                Logger logger2 = Logger.INSTANCE;
                String decode3 = Strings.decode("", "");
                String decode4 = Strings.decode("", "");
                logger2.getClass();
                Logger.debug(decode3, decode4);
                floatResultFragment.updateOnMain();
                return;
        }
    }

    @Override
    public final void onError(String str, int i) {
        FloatResultFragment floatResultFragment = this.activity;
        switch (this.mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String decode = Strings.decode("", "");
                String decode2 = Strings.decode("", "");
                logger.getClass();
                Logger.debug(decode, decode2);
                // An engine error refreshes the UI the same way onStop does, with no timing check.
                floatResultFragment.updateOnMain();
                return;
            default:
                Logger logger2 = Logger.INSTANCE;
                String decode3 = Strings.decode("", "");
                String decode4 = Strings.decode("", "");
                logger2.getClass();
                Logger.debug(decode3, decode4);
                floatResultFragment.updateOnMain();
                return;
        }
    }
}
