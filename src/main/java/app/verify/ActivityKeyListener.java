/*
 * One key listener is shared by several dialogs, and kind picks the target type and how the back
 * key (code 4) is handled. The return value tells the dialog whether the key was consumed. Kinds
 * 1, 3, 6 and 7 act only on a back ACTION_DOWN (0) event and consume it. Kind 0 finishes the crash
 * activity on back but never consumes the key, while kind 8 and the default branch consume every
 * back event, down or up. Any kind not listed, such as 2, 4 or 5, reaches the default language
 * dialog branch.
 */
package app.verify;


import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.solrelix.d_verify_lib.EntranceCrashHandleActivity;

import app.coroutines.job.Strings;
import app.dialog.DismissibleDialog;
import app.photo.ui.ExitConfirmDialog;
import app.photo.ui.LanguageSelectDialog;
import app.photo.ui.RetakeDialog;
import app.photo.ui.TranslationErrorDialog;
import app.rate.AskRateDialog;
import app.rate.DialogListener;

import logging.Logger;

public final class ActivityKeyListener implements DialogInterface.OnKeyListener {
   public final int kind;
   public final Object target;

   public ActivityKeyListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Starts true; each branch sets it to false for keys it leaves to the dialog.
      boolean handled = true;
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            EntranceCrashHandleActivity crashActivity = (EntranceCrashHandleActivity)target;
            int crashMode = EntranceCrashHandleActivity.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(crashActivity, "");
            // Back finishes the activity on both down and up events, yet returning false still
            // lets the dialog handle the key.
            if (keyCode == 4) {
               crashActivity.finish();
            }

            handled = false;
            break;
         case 1:
            AskRateDialog askRateDialog = (AskRateDialog)target;
            int askMode = AskRateDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(askRateDialog, "");
            if (keyCode == 4 && event.getAction() == 0) {
               askRateDialog.dismiss();
               // onCancel runs after dismiss, and only when a listener is set.
               DialogListener ratedDialog = askRateDialog.listener;
               if (ratedDialog != null) {
                  ratedDialog.onCancel();
               }
            } else {
               handled = false;
            }
            break;
         case 3:
            DismissibleDialog dismissibleDialog = (DismissibleDialog)target;
            int dismissibleMode = DismissibleDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(dismissibleDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               dismissibleDialog.backAction.invoke();
            } else {
               handled = false;
            }
            break;
         case 6:
            RetakeDialog retakeDialog = (RetakeDialog)target;
            int retakeMode = RetakeDialog.ZERO_CODE;
            Intrinsics.checkNotNullParameter(retakeDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               retakeDialog.dismiss();
               retakeDialog.activity.finish();
            } else {
               handled = false;
            }
            break;
         case 7:
            TranslationErrorDialog errorDialog = (TranslationErrorDialog)target;
            int errorMode = TranslationErrorDialog.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(errorDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               // The listener runs before the dialog is dismissed.
               errorDialog.listener.invoke();
               errorDialog.dismiss();
            } else {
               handled = false;
            }
            break;
         case 8:
            ExitConfirmDialog exitDialog = (ExitConfirmDialog)target;
            int exitMode = ExitConfirmDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(exitDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               Animator animator = exitDialog.animator;
               boolean paused = false;
               // A paused animator blocks the exit entirely, though the back key is still
               // consumed.
               if (animator != null && animator.isPaused()) {
                  paused = true;
               }

               if (!paused) {
                  // backTime is measured from exitDialog.startTime. For example, 500 ms is under
                  // 700, so the break skips onExit and dismiss and returns true; 900 ms runs
                  // onExit and then dismisses.
                  long backTime = System.currentTimeMillis() - exitDialog.startTime;
                  Logger logger = Logger.INSTANCE;
                  String message = "backTime: " + backTime;
                  logger.getClass();
                  Logger.log(message);
                  // A second back press within 700 ms is swallowed.
                  if (backTime < 700L) {
                     break;
                  }

                  exitDialog.onExit.invoke();
                  dialog.dismiss();
               }
            }

            // Reached for every key except after the early break, so any back event, down or up,
            // is consumed.
            if (keyCode != 4) {
               handled = false;
            }
            break;
         default:
            LanguageSelectDialog languageDialog = (LanguageSelectDialog)target;
            int languageMode = LanguageSelectDialog.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(languageDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               View sourceContainer = languageDialog.sourceContainer;
               if (sourceContainer == null) {
                  // sourceContainer is a late-initialised view, so reading it while unset throws
                  // UninitializedPropertyAccessException.
                  Intrinsics.throwUninitializedPropertyAccessException(Strings.join("", ""));
                  throw null;
               }

               // Back acts like a tap on the source language container.
               sourceContainer.performClick();
            }

            if (keyCode != 4) {
               handled = false;
            }
      }

      return handled;
   }
}
