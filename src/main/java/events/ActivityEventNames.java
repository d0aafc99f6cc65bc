package events;

import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import android.app.Application;

import app.coroutines.job.Strings;

/// The app members merged into this holder: the image (OCR) server address and the upload credentials.
public final class ActivityEventNames {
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

    /// Rethrows the failure held by a coroutine result (Kotlin's Result.throwOnFailure).
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /// Suspends for the given time (kotlinx.coroutines.delay).
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /// A new ArrayList of the given elements (Kotlin's arrayListOf).
    public static java.util.ArrayList asList(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
