package session;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import app.coroutine.Category;

/** Process-wide session state: why the user left the app, and what is waiting for the next screen. */
public final class SessionManager {
    /** Named reasons for leaving the app on purpose; any entry set to true skips the next open ad. */
    public static Map<String, Boolean> flags = new LinkedHashMap<>();

    /** Set when the user was sent out of the app (settings, store, another app) on purpose. */
    public static boolean isActive;

    /** Set when the user was sent to the accessibility settings; checked on the next resume. */
    public static boolean pendingCheck;

    public static boolean pendingRefresh;
    public static boolean showAdOnResume;
    public static boolean startInConversation;
    public static boolean choiceHandled;

    /** Languages whose download waits (offline, or behind a dialog). */
    public static final LinkedHashSet<Category> pendingLanguages = new LinkedHashSet<>();

    private SessionManager() {
    }

    public static void markExternalLaunch() {
        isActive = true;
    }

    public static void onExternalLaunch() {
        markExternalLaunch();
    }

    public static void onLeave() {
        markExternalLaunch();
    }
}
