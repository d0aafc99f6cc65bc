/*
 * One dismiss listener is shared by several screens, and kind chooses both the target type and the
 * cleanup. Kinds 0 and 1 finish the crash-handling or feedback activity. Kind 2 notifies the
 * thank-you dialog's listener and clears RateState.thankShown, and kind 3 calls the result
 * dialog's closeView with null when secondaryView is unset. Kind 4 refreshes the settings speed
 * text, and any other kind cancels and clears the language download timer.
 */
package app.verify;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.solrelix.d_verify_lib.EntranceCrashHandleActivity;
import com.solrelix.translator.feedback_lib.FeedbackActivity;

import app.rate.RateState;
import app.rate.ThankYouDialog;
import app.rate.DismissListener;
import app.coroutines.job.Strings;
import app.language.store.ResultDialog;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
   public final int kind;
   /**
    * Its runtime type must match kind, since each branch casts it; a mismatch throws
    * ClassCastException.
    */
   public final Object target;

   public ActivityDismissListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            EntranceCrashHandleActivity crashActivity = (EntranceCrashHandleActivity)target;
            int crashMode = EntranceCrashHandleActivity.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(crashActivity, "");
            crashActivity.finish();
            break;
         case 1:
            FeedbackActivity feedbackActivity = (FeedbackActivity)target;
            Intrinsics.checkNotNullParameter(feedbackActivity, "");
            feedbackActivity.finish();
            break;
         case 2:
            ThankYouDialog thankYouDialog = (ThankYouDialog)target;
            int thankMode = ThankYouDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(thankYouDialog, "");
            DismissListener listener = thankYouDialog.listener;
            if (listener != null) {
               listener.onDismissed();
            }

            // The flag is reset even when no listener is set.
            RateState.thankShown = false;
            break;
         case 3:
            ResultDialog resultDialog = (ResultDialog)target;
            int resultMode = ResultDialog.MODE_COMMENT;
            Intrinsics.checkNotNullParameter(resultDialog, Strings.join("", ""));
            // closeView, cast to a one-argument function, is invoked with null only while
            // secondaryView is null.
            if (resultDialog.secondaryView == null) {
               ((Function1)resultDialog.closeView).invoke((Object)null);
            }
            break;
         case 4:
            SettingsActivity settingsActivity = (SettingsActivity)target;
            Intrinsics.checkNotNullParameter(settingsActivity, Strings.join("", ""));
            settingsActivity.updateSpeedDesc();
            break;
         default:
            DownLanguageActivity downLanguageActivity = (DownLanguageActivity)target;
            Intrinsics.checkNotNullParameter(downLanguageActivity, Strings.join("", ""));
            CountDownTimer timer = downLanguageActivity.timer;
            if (timer != null) {
               timer.cancel();
            }

            // Clearing the field after cancel means a later dismiss finds no timer and skips
            // cancel.
            downLanguageActivity.timer = null;
      }

   }
}
