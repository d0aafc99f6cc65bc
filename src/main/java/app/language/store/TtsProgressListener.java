/*
 * Tracks text-to-speech progress for either a ResultExpandActivity (mode 0) or a
 * VoiceConversationFragment (any other mode). onStart stamps the start time on the target:
 * timestamp on the activity, lastSpokenAt on the fragment. onDone subtracts that stamp to get the
 * read time and posts a TtsFinishRunnable to the UI thread, then refreshes the target's state.
 * onStop and the two-argument onError only refresh the target. The read time is only meaningful if
 * onStart ran for the same utterance before onDone.
 */
package app.language.store;

import android.app.Activity;
import android.speech.tts.UtteranceProgressListener;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;


import app.conversation.ItemUpdateRunnable;
import app.conversation.VoiceConversationFragment;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.Strings;

import app.extensions.CommonUtils;
import app.flutter.Coroutines;
import logging.Logger;
import app.util.AppLogger;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity;

public final class TtsProgressListener extends UtteranceProgressListener {
   // 0: target is a ResultExpandActivity, otherwise a VoiceConversationFragment
   public final int mode;
   /**
    * Must be the type that mode selects, since every callback casts it without checking.
    */
   public final Object target;

   public TtsProgressListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onAudioAvailable(String utteranceId, byte[] audio) {
   }

   @Override
   public final void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
   }

   @Override
   public final void onDone(String utteranceId) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         long currentTimeMillis = System.currentTimeMillis();
         ResultExpandActivity activity = (ResultExpandActivity)target;
         // Example: a start stamp of 1000 and completion at 1090 give elapsed 90, below 120, so
         // the finish runnable warns.
         long elapsed = currentTimeMillis - activity.timestamp;
         Logger.debug("TTS read time: " + elapsed);
         activity.runOnUiThread(new TtsFinishRunnable(activity, 0, elapsed));
         // observeState is called directly from this callback, not through runOnUiThread.
         ResultExpandActivity.observeState(activity);
         return;
      }
      default: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         long currentTimeMillis = System.currentTimeMillis();
         VoiceConversationFragment fragment = (VoiceConversationFragment)target;
         long elapsed = currentTimeMillis - fragment.lastSpokenAt;
         Logger.debug("TTS read time: " + elapsed);
         Activity activity = fragment.getActivity();
         // With the fragment detached there is no activity, so the warning is skipped but
         // refreshUi still runs.
         if (activity != null) {
            activity.runOnUiThread(new TtsFinishRunnable(fragment, 1, elapsed));
         }

         fragment.refreshUi();
         return;
      }
      }
   }

   /**
    * The single-argument error callback does nothing; error handling runs only in the overload
    * with an error code.
    */
   @Override
   public final void onError(String utteranceId) {
   }

   @Override
   public final void onError(String utteranceId, int errorCode) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         ResultExpandActivity.observeState((ResultExpandActivity)target);
         return;
      }
      default: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         VoiceConversationFragment fragment = (VoiceConversationFragment)target;
         int defaultState = VoiceConversationFragment.DEFAULT_STATE;
         fragment.refreshUi();
         return;
      }
      }
   }

   @Override
   public final void onStart(String utteranceId) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         ResultExpandActivity activity = (ResultExpandActivity)target;
         AppLogger appLogger = ResultExpandActivity.LOGGER;
         activity.getClass();
         LifecycleCoroutineScopeImpl scope = CommonUtils.lifecycleScope(activity);
         AppDispatchers dispatcher = AppDispatchers.DEFAULT;
         // The Lottie coroutine runs on the main dispatcher in the activity's lifecycle scope.
         Coroutines.launch(scope, AppDispatchers.MAIN, 0, new ResultExpandShowLottieCoroutine(activity, null), 2);
         // This stamp is what onDone subtracts from the current time.
         activity.timestamp = System.currentTimeMillis();
         return;
      }
      default: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         VoiceConversationFragment fragment = (VoiceConversationFragment)target;
         fragment.lastSpokenAt = System.currentTimeMillis();
         // -1 means no pending speech item; otherwise item update 2 is posted to the UI thread.
         if (fragment.pendingSpeechIndex != -1) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.runOnUiThread(new ItemUpdateRunnable(fragment, 2));
            }
         }
         return;
      }
      }
   }

   @Override
   public final void onStop(String utteranceId, boolean interrupted) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         ResultExpandActivity.observeState((ResultExpandActivity)target);
         return;
      }
      default: {
         Logger logger = Logger.INSTANCE;
         String text = Strings.format2("", "");
         logger.getClass();
         Logger.setTag(text);
         VoiceConversationFragment fragment = (VoiceConversationFragment)target;
         int defaultState = VoiceConversationFragment.DEFAULT_STATE;
         // Stopping, like an error, refreshes the fragment without measuring read time or warning.
         fragment.refreshUi();
         return;
      }
      }
   }
}
