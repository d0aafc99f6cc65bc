package app.util;

// Members and branches of AppLogger moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
final class AppLoggerLibraryParts {

    }

    public static PromptDialog createDialog(Activity activity, String text, PromptListener listener) {
        Preconditions.checkParameter(activity, Strings.decode("", ""));
        Strings.decode("", "");
        return new PromptDialog(activity, text, listener);
}
