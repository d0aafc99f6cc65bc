package events;

import android.app.Application;

import app.coroutines.job.Strings;

/// The app members merged into this holder: the image (OCR) server address and the upload credentials (the coroutine
/// result helpers are inherited from app.events.ActivityEventNames).
public final class ActivityEventNames extends app.events.ActivityEventNames {
    /// Set by BaseApplication at start.
    public static String imageUrl = null;
    public static String imageAlt = null;
    /// Hidden strings in the app (Strings decodes none).
    public static final String API_KEY = Strings.decode("", "");
    public static final String APP_NAME = Strings.decode("", "");

    private ActivityEventNames() {
    }

    /// Called once on the first launch. What the app did here is not known from its callers (see the report).
    public static void register(Application application) {
    }

    /// A new ArrayList of the given elements (Kotlin's arrayListOf).
    public static java.util.ArrayList asList(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
