/*
 * A Runnable posted to the UI thread after text-to-speech finishes reading. If the measured
 * elapsed time is below the threshold, it logs an analytics event and shows a warning toast. Mode
 * 0 targets a ResultExpandActivity; any other mode targets a VoiceConversationFragment.
 */
package app.language.store;


import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.conversation.VoiceConversationFragment;
import app.coroutines.job.Strings;
import app.flutter.FlutterMessenger;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity;

public final class TtsFinishRunnable implements Runnable {
   public final int mode;
   public final long elapsedMillis;
   /**
    * The runtime type must match mode, or the cast in run throws ClassCastException.
    */
   public final Object target;

   public TtsFinishRunnable(Object target, int mode, long timeStemp) {
      this.mode = mode;
      this.elapsedMillis = timeStemp;
      this.target = target;
   }

   @Override
   public final void run() {
      FlutterMessenger ins = FlutterMessenger.instance;
      int mode = this.mode;
      long elapsed = this.elapsedMillis;
      Object target = this.target;
      // A read that finished in under 120 ms shows a warning
      switch(mode) {
      case 0:
         ResultExpandActivity activity = (ResultExpandActivity)target;
         Intrinsics.checkNotNullParameter(activity, Strings.format2("", ""));

         // Example: 80 ms triggers the selection log and toast; exactly 120 ms does not.
         if (elapsed < 120L) {
            AnalyticsLogger ins1 = AnalyticsLogger.INSTANCE;
            ins1.getClass();
            AnalyticsLogger.logSelection(Strings.format2("", ""));
            ins.showWarnToast(activity);
         }
         return;
      default:
         VoiceConversationFragment fragment = (VoiceConversationFragment)target;
         Intrinsics.checkNotNullParameter(fragment, Strings.format2("", ""));

         if (elapsed < 120L) {
            AnalyticsLogger ins1 = AnalyticsLogger.INSTANCE;
            ins1.getClass();
            AnalyticsLogger.logSkip(Strings.format2("", ""));
            // requireContext throws if the fragment is no longer attached when this runs.
            ins.showWarnToast(fragment.requireContext());
         }
         return;
      }
   }
}
