/*
 * Tracks progress of the result screen's text-to-speech playback and forwards each stage to the
 * activity. onStart posts a SpeakingStateUpdate to the UI thread and stamps lastTimestamp. onDone
 * measures the time since that stamp, logs it, posts a SpeechDoneRunnable and calls postUiUpdate.
 * onStop and the two-argument onError only call postUiUpdate. Mode 0 passes true to
 * SpeakingStateUpdate and mode 0 to SpeechDoneRunnable; other modes pass false and 1. The elapsed
 * time is meaningful only when onStart ran before onDone, because both read the activity's single
 * lastTimestamp.
 */
package app.language.store;

import android.speech.tts.UtteranceProgressListener;

import app.coroutines.job.Strings;
import app.launcher.LauncherHelper;
import logging.Logger;
import updates.SpeakingStateUpdate;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TtsProgressListener2 extends UtteranceProgressListener {

    public final int mode;
    public final TranslateResultActivity activity;

    public TtsProgressListener2(TranslateResultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAudioAvailable(String str, byte[] audio) {
    }

    @Override
    public final void onBeginSynthesis(String str, int sampleRateInHz, int audioFormat, int channelCount) {
    }

    @Override
    public final void onDone(String str) {
        switch (mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String tag = Strings.join("", "");
                logger.getClass();
                Logger.setTag(tag);
                // One timestamp is read and reused, so the logged duration and the one given to
                // SpeechDoneRunnable match. For example, a start at 1000 and a done at 1080 give
                // 80, which SpeechDoneRunnable treats as too short.
                long currentTimeMillis = System.currentTimeMillis();
                TranslateResultActivity mainActivity = activity;
                Logger.log("TTS read time: " + (currentTimeMillis - mainActivity.lastTimestamp));
                // runOnUiThread moves the short-playback check and toast onto the main thread,
                // away from the callback's thread.
                mainActivity.runOnUiThread(new SpeechDoneRunnable(currentTimeMillis - mainActivity.lastTimestamp, mainActivity, 0));
                TranslateResultActivity.postUiUpdate(activity);
                break;
            default:
                Logger logger2 = Logger.INSTANCE;
                String tag2 = Strings.join("", "");
                logger2.getClass();
                Logger.setTag(tag2);
                long currentTimeMillis2 = System.currentTimeMillis();
                TranslateResultActivity mainActivity2 = activity;
                Logger.log("TTS read time: " + (currentTimeMillis2 - mainActivity2.lastTimestamp));
                mainActivity2.runOnUiThread(new SpeechDoneRunnable(currentTimeMillis2 - mainActivity2.lastTimestamp, mainActivity2, 1));
                TranslateResultActivity.postUiUpdate(activity);
                break;
        }
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onStart(String str) {
        switch (mode) {
            case 0:
                Logger.setTag(Strings.join("", ""));
                activity.getClass();
                TranslateResultActivity mainActivity = activity;
                // The speaking-state update is queued for the UI thread, while lastTimestamp is
                // written directly on the callback's thread.
                mainActivity.runOnUiThread(new SpeakingStateUpdate(mainActivity, true));
                activity.lastTimestamp = System.currentTimeMillis();
                break;
            default:
                Logger.setTag(Strings.join("", ""));

                activity.getClass();
                TranslateResultActivity mainActivity2 = activity;
                mainActivity2.runOnUiThread(new SpeakingStateUpdate(mainActivity2, false));
                activity.lastTimestamp = System.currentTimeMillis();
                break;
        }
    }

    @Override
    public final void onStop(String str, boolean interrupted) {
        // Stopping an utterance skips the timing check and the short-playback warning; only
        // postUiUpdate runs.
        switch (mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String tag = Strings.join("", "");
                logger.getClass();
                Logger.setTag(tag);
                TranslateResultActivity.postUiUpdate(activity);
                break;
            default:
                Logger logger2 = Logger.INSTANCE;
                String tag2 = Strings.join("", "");
                logger2.getClass();
                Logger.setTag(tag2);
                TranslateResultActivity.postUiUpdate(activity);
                break;
        }
    }

    @Override
    public final void onError(String str, int errorCode) {
        // Errors, like stops, refresh the UI without measuring playback time or posting a
        // SpeechDoneRunnable.
        switch (mode) {
            case 0:
                Logger logger = Logger.INSTANCE;
                String tag = Strings.join("", "");
                logger.getClass();
                Logger.setTag(tag);
                TranslateResultActivity.postUiUpdate(activity);
                break;
            default:
                Logger logger2 = Logger.INSTANCE;
                String tag2 = Strings.join("", "");
                logger2.getClass();
                Logger.setTag(tag2);
                TranslateResultActivity.postUiUpdate(activity);
                break;
        }
    }
}
