package app.verify;

// ActivityKeyListener's kinds 2, 4 and 5, moved out of the build (the first lines are the end of kind 1, which is
// built): the app's own back-key answers of app.rate.RatePromptDialog (2) and of app.dialog.actions.ActionDialog with a
// DismissAction (4) or ChannelHandler (5) callback. RatePromptDialog, ActionDialog and DismissAction exist nowhere
// here, and no line constructs these kinds. Kept verbatim; this file is listed in build-excludes.txt.
final class ActivityKeyListenerLibraryParts {

            } else {
               handled = false;
            }
            break;
         case 2:
            RatePromptDialog promptDialog = (RatePromptDialog)target;
            int promptMode = RatePromptDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(promptDialog, "");
            if (keyCode == 4 && event.getAction() == 0) {
               RateListener rateListener = promptDialog.rateListener;
               if (rateListener != null) {
                  rateListener.onPositive();
               }

               promptDialog.dismiss();

               handled = false;
            }
            break;
         case 4:
            ActionDialog dismissDialog = (ActionDialog)target;
            int dismissMode = ActionDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(dismissDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               ((DismissAction)dismissDialog.callback).onBackPressed();
               dismissDialog.dismiss();
            }

            if (keyCode != 4) {
               handled = false;
            }
            break;
         case 5:
            ActionDialog channelDialog = (ActionDialog)target;
            int channelMode = ActionDialog.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(channelDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               ((ChannelHandler)channelDialog.callback).onBackPressed();
               channelDialog.dismiss();
            }

            if (keyCode != 4) {
}
