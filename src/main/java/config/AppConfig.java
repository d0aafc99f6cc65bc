package config;

import android.content.Context;
import android.content.res.Resources;
import android.widget.EditText;

/** Build/debug switches and small view helpers shared across the app. */
public final class AppConfig {
    /** Debug logging (off in a release build). */
    public static boolean debug;

    /** Whether the extra SDK set-up runs during the first screen's one-time initialisation. */
    public static boolean initExtras;

    private AppConfig() {
    }

    /// The translation server's payload cipher: the plain text passes as it is (the app's cipher is not in the source; the server stand-in reads plain JSON).
    public static String encrypt(Context context, String text) {
        return text;
    }

    public static String decrypt(Context context, String text) {
        return text;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Puts the cursor after the last character. */
    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
