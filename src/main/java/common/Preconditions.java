package common;

/// The app's shared "strictly increasing now" stamp: each caller takes max(now, last + 1) and stores it here.
public final class Preconditions {
    public static long lastTimestamp = 0L;

    /// LanguageManager's changeLanguage with defaults (see LanguageManager.callWithDefaults).
    public static void callWithDefaults(app.language.LanguageManager manager, app.coroutine.Category first, app.coroutine.Category second, boolean isManual, int mask) {
        app.language.LanguageManager.callWithDefaults(manager, first, second, isManual, mask);
    }

    private Preconditions() {
    }

    /// The parts joined into one string.
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) sb.append(part);
        return sb.toString();
    }
}
