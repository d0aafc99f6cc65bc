package app.verify;

// Members and branches of ActivityKeyListener moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class ActivityKeyListenerLibraryParts {

            } else {
               handled = false;
            }
            break;
         case 2:
            RatePromptDialog promptDialog = (RatePromptDialog)target;
            int promptMode = RatePromptDialog.DEFAULT_MODE;
            Preconditions.checkParameter(promptDialog, "");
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
            Preconditions.checkParameter(dismissDialog, Strings.join("", ""));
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
            Preconditions.checkParameter(channelDialog, Strings.join("", ""));
            if (keyCode == 4 && event.getAction() == 0) {
               ((ChannelHandler)channelDialog.callback).onBackPressed();
               channelDialog.dismiss();
            }

            if (keyCode != 4) {
}
