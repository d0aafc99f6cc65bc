package app.verify;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.solrelix.d_verify_lib.EntranceCrashHandleActivity;
import com.solrelix.translator.feedback_lib.FeedbackActivity;

import app.rate.RateState;
import app.rate.ThankYouDialog;
import app.rate.DismissListener;
import app.language.LanguageCallback;
import app.coroutines.job.Strings;
import app.language.store.ResultDialog;
import app.util.AppLogger;

import app.state.Stateful;
import app.state.StateHolder;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

import app.feedback.FeedbackTag;


import app.functions.Action;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
   public final int kind;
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
            FeedbackTag feedbackCompanion = FeedbackActivity.Companion;
            Intrinsics.checkNotNullParameter(feedbackActivity, "");
            feedbackActivity.finish();
            break;
         case 2:
            ThankYouDialog thankYouDialog = (ThankYouDialog)target;
            int thankMode = ThankYouDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(thankYouDialog, "");
            DismissListener listener = thankYouDialog.listener;
            if (listener != null) {
               ((LanguageCallback)listener).onDismissed();
            }

            RateState.thankShown = false;
            break;
         case 3:
            ResultDialog resultDialog = (ResultDialog)target;
            int resultMode = ResultDialog.MODE_COMMENT;
            Intrinsics.checkNotNullParameter(resultDialog, Strings.join("", ""));
            if (((StateHolder)(Stateful)resultDialog.secondaryView).getValue() == null) {
               ((Action)resultDialog.closeView).invoke((Object)null);
            }
            break;
         case 4:
            SettingsActivity settingsActivity = (SettingsActivity)target;
            AppLogger settingsCompanion = SettingsActivity.Companion;
            Intrinsics.checkNotNullParameter(settingsActivity, Strings.join("", ""));
            settingsActivity.updateSpeedDesc();
            break;
         default:
            DownLanguageActivity downLanguageActivity = (DownLanguageActivity)target;
            AppLogger downLanguageCompanion = DownLanguageActivity.Companion;
            Intrinsics.checkNotNullParameter(downLanguageActivity, Strings.join("", ""));
            CountDownTimer timer = downLanguageActivity.countDownTimer;
            if (timer != null) {
               timer.cancel();
            }

            downLanguageActivity.countDownTimer = null;
      }

   }
}
