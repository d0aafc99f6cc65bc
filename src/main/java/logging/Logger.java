package logging;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Locale;

import app.coroutines.job.Strings;
import language.AppLanguage;

/// The app's log helper (android.util.Log), merged with its UI-language helper (the chosen app language and the
/// locale context wrapper) and the lifecycle-scope accessor.
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final String DEFAULT_TAG = "Translator";

    /// Debug output switch (BaseApplication turns it off); errors are always logged.
    public static boolean enabled = true;
    /// One-shot start flag of the verify gate.
    public static boolean initialized = false;
    /// Tag for the next plain log lines.
    public static String tag = DEFAULT_TAG;
    /// The running application (set at start).
    public static Application application = null;
    /// The chosen app (UI) language, null when the system language is used.
    public static AppLanguage currentLanguage = null;

    private Logger() {
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    // ---- logging ----

    public static void setTag(String newTag) {
        tag = tagOf(newTag);
    }

    public static void log(String message) {
        if (enabled) Log.i(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        if (enabled) Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void log(String tag, Throwable error) {
        Log.w(tagOf(tag), error);
    }

    public static void debug(String message) {
        if (enabled) Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        if (enabled) Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void logInfo(String message) {
        if (enabled) Log.i(tag, String.valueOf(message));
    }

    public static void logDebug(String message) {
        debug(message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void error(String tag, Throwable error) {
        Log.e(tagOf(tag), String.valueOf(error), error);
    }

    public static void logError(String tag, Throwable error) {
        error(tag, error);
    }

    /// An error worth reporting, with where it happened.
    public static void report(Context context, Throwable error, String where) {
        Log.e(tagOf(where), String.valueOf(error), error);
    }

    public static void logException(Context context, Throwable error, String where) {
        report(context, error, where);
    }

    public static void recordLog(Context context, String message) {
        Log.i(tag, String.valueOf(message));
    }

    // ---- lifecycle scope ----

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    // ---- app (UI) language ----

    /// The locale of an app language: the constant name read as a language tag (EN -> en, PT_BR -> pt-BR).
    public static Locale localeOf(AppLanguage language) {
        return Locale.forLanguageTag(language.name().replace('_', '-'));
    }

    /// The app language of a locale: the one with its language and country, else the one with its language.
    public static AppLanguage languageOf(Locale locale) {
        AppLanguage byLanguage = null;
        for (AppLanguage candidate : AppLanguage.values()) {
            Locale l = localeOf(candidate);
            if (!l.getLanguage().equals(locale.getLanguage())) continue;
            if (l.getCountry().equals(locale.getCountry())) return candidate;
            if (byLanguage == null && l.getCountry().isEmpty()) byLanguage = candidate;
        }
        return byLanguage;
    }

    /// The chosen app language, read once from the preferences; null when none was chosen.
    public static AppLanguage getAppLanguage(Context context) {
        if (currentLanguage == null && context != null) {
            try {
                String name = Strings.prefs(context).getString(Strings.decode("", ""), "");
                if (name != null && name.length() > 0) {
                    currentLanguage = AppLanguage.valueOf(name);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return currentLanguage;
    }

    /// Stores the chosen app language and applies it to the activity's resources.
    public static void applyLanguage(Activity activity, AppLanguage language) {
        currentLanguage = language;
        Strings.prefs(activity).edit().putString(Strings.decode("", ""), language.name()).apply();
        wrapContext(activity);
    }

    /// Puts the app language into the context's resources and returns a context that uses it.
    public static Context wrapContext(Context context) {
        AppLanguage language = getAppLanguage(context);
        if (language == null) return context;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(localeOf(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
