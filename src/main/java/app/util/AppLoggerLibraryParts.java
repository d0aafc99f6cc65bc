package app.util;

import kotlin.jvm.internal.Intrinsics;

// AppLogger.createDialog, moved out of the build: the app's own factory of app.dialog3.PromptDialog (with a
// PromptListener), classes that exist nowhere here. No line calls AppLogger.createDialog; the one createDialog of that
// shape, PermissionPrompt.createDialog in app/dialog3/DismissDialogAction.kt, is out of the build too.
// Kept verbatim; this file is listed in build-excludes.txt.
final class AppLoggerLibraryParts {

    }

    public static PromptDialog createDialog(Activity activity, String text, PromptListener listener) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        Strings.decode("", "");
        return new PromptDialog(activity, text, listener);
}
