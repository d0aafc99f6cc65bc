/*
 * Static helpers that turn app actions into analytics events. Nearly every typed logging method
 * picks an event name and forwards one string value to logEventWithValue, which wraps it in a
 * Bundle and passes it to Coroutines.sendEvent with the application context. Nothing is sent while
 * Coroutines.application is null, so calls made before it is set are dropped without error.
 * isAnalyticsEnabled reads a stored preference once and keeps it in cachedEnabled, and logLaunch
 * consults it to decide whether to add a new-user event. startTime is shared static state that
 * start or begin sets and reset clears.
 */
package analytics;


import android.content.Context;
import android.os.Bundle;

import app.core.BaseApplication;
import app.coroutines.job.Strings;
import app.flutter.Coroutines;
import prefs.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    /**
     * Preference key that isAnalyticsEnabled reads the enabled flag under.
     */
    public static final String analyticsTag = Strings.decode("", "");
    /**
     * Null means the preference has not been read yet; once isAnalyticsEnabled finds a context it
     * stores the value here, and later calls return it without touching storage.
     */
    public static Boolean cachedEnabled = null;
    /**
     * Holds no state of its own, because every field and method is static; it only offers an
     * object handle.
     */
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    /// When the running translation started (0: none).
    public static long startTime;

    /**
     * Stamps wall-clock milliseconds, and a later call overwrites the earlier stamp instead of
     * keeping the first.
     */
    public static void start() {
        startTime = System.currentTimeMillis();
    }

    public static void begin() {
        start();
    }

    public static void reset() {
        // 0 is the value that marks no running start.
        startTime = 0L;
    }

    /**
     * Central sender: value goes under the "action" key, and when isNewUser is true the same value
     * is also stored under "new_user". A null value throws at the Kotlin check before any work.
     * For example, logNewUser("x") sends the Bundle {action=x, new_user=x}.
     */
    public static void logEventWithValue(String name, String value, boolean isNewUser) {
        Intrinsics.checkNotNull(value, "eventValue");
        Context context = Coroutines.application;
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString("action", value);
            if (isNewUser) {
                bundle.putString("new_user", value);
            }
            Coroutines.sendEvent(context, name, bundle, true);
        }
    }

    public static void logView(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logClick(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    /**
     * Three-argument overload that delegates unchanged, beside the one-argument logEvent.
     */
    public static void logEvent(String name, String value, boolean isNewUser) {
        logEventWithValue(name, value, isNewUser);
    }

    public static void logPermissionResult(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    /**
     * Sends a parameterless event.
     */
    public static void log(String name) {
        logEvent(name);
    }

    /// A plain event without parameters.
    public static void logEvent(String name) {
        // Unlike logEventWithValue, this sends an empty Bundle and does no null check on name.
        Context context = Coroutines.application;
        if (context != null) {
            Coroutines.sendEvent(context, name, new Bundle(), true);
        }
    }

    public static void logImpression(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logError(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logDownload(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logInstall(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    /// The photo translation's failure (no value of its own).
    public static void logFailure() {
        log(Strings.decode("", ""));
    }

    public static void logFailure(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logCancel(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logOpen(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logClose(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logShare(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logComplete(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logSkip(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logStart(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logPause(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logResume(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logSearch(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logSelection(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logDismissal(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logRetry(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    /**
     * The only typed helper that passes isNewUser as true, which adds the new_user key.
     */
    public static void logNewUser(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, true);
    }

    public static void logScreen(String eventValue) {
        logEventWithValue(Strings.decode("", ""), eventValue, false);
    }

    public static void logDefaultEvent() {
        logScreen(Strings.decode("", ""));
    }

    public static void logDefault() {
        logScreen(Strings.decode("", ""));
    }

    public static void logValidatedEvent(String eventType) {
        // Rejects a null eventType before it is sent as the value.
        Intrinsics.checkNotNull(eventType, Strings.decode("", ""));
        logEventWithValue(Strings.decode("", ""), eventType, false);
    }

    /**
     * Picks a helper by the constant's position in AppConfig: 0 error, 1 download, 2 failure, 3
     * retry; position 4 or later sends nothing. Reordering AppConfig's constants changes which
     * event each one sends.
     */
    public static void logEnumStatus(AppConfig status) {
        Intrinsics.checkNotNull(status, Strings.decode("", ""));
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            logError(Strings.decode("", ""));
        } else if (ordinal == 1) {
            logDownload(Strings.decode("", ""));
        } else if (ordinal == 2) {
            logFailure(Strings.decode("", ""));
        } else if (ordinal == 3) {
            logRetry(Strings.decode("", ""));
        }
    }

    /**
     * Follows the same position-to-helper mapping as logEnumStatus.
     */
    public static void logEnumStatusDetail(AppConfig status) {
        Intrinsics.checkNotNull(status, Strings.decode("", ""));
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            logError(Strings.decode("", ""));
        } else if (ordinal == 1) {
            logDownload(Strings.decode("", ""));
        } else if (ordinal == 2) {
            logFailure(Strings.decode("", ""));
        } else if (ordinal == 3) {
            logRetry(Strings.decode("", ""));
        }
    }

    /**
     * Adds the new-user event only when analytics is enabled, then always sends the launch event;
     * the first call may read preferences.
     */
    public static void logLaunch() {
        if (isAnalyticsEnabled()) {
            logNewUser(Strings.decode("", ""));
        }
        logEventWithValue(Strings.decode("", ""), Strings.decode("", ""), false);
    }

    public static void logConsentChange(Boolean consented) {
        // A null consent sends nothing; true and false take separate branches, each sending a
        // fixed name and value.
        if (consented != null) {
            if (consented.booleanValue()) {
                logEventWithValue(Strings.decode("", ""), Strings.decode("", ""), false);
            } else {
                logEventWithValue(Strings.decode("", ""), Strings.decode("", ""), false);
            }
        }
    }

    /**
     * Returns the cached flag when present. Otherwise it needs BaseApplication.instance and its
     * application context, and returns false without caching when either is missing, so a later
     * call tries again. The stored preference defaults to true when absent.
     */
    public static boolean isAnalyticsEnabled() {
        Context ctx;
        Boolean enabled = cachedEnabled;
        if (enabled != null) {
            return enabled.booleanValue();
        }
        Context baseApplication = BaseApplication.instance;
        if (baseApplication == null) {
            ctx = null;
        } else {
            ctx = baseApplication.getApplicationContext();
        }
        if (ctx == null) {
            return false;
        }
        // The stored flag is cached after the first successful lookup
        Boolean valueOf = Preferences.Companion.getInstance(ctx).getBoolean(analyticsTag, true);
        // From here on the cached value is reused; a later change to the stored preference is not
        // seen until cachedEnabled is set back to null.
        cachedEnabled = valueOf;
        if (valueOf != null) {
            return valueOf.booleanValue();
        }
        return false;
    }

    /**
     * isEnabled and isAdsEnabled both answer from the same analytics flag.
     */
    public static boolean isEnabled() {
        return isAnalyticsEnabled();
    }

    public static boolean isAdsEnabled() {
        return isAnalyticsEnabled();
    }
}
