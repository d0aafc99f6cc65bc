/*
 * Wraps one private SharedPreferences file for the whole process and hands out a single shared
 * instance. The Factory builds it lazily with double-checked locking on the application context,
 * and the static getInstance forwards there. Reads pass straight through with the caller's
 * default; every write opens an editor and applies it, either through instance methods or through
 * static helpers that take the instance explicitly.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences wrapper: one file for the whole app, plus static write helpers. */
public final class Preferences {
    public static final String FILE_NAME = "app_preferences";

    /** The singleton; created by {@code Companion.getInstance(Context)}. */
    public static Preferences instance;

    public static final Factory Companion = new Factory();

    /** Hands out the one instance, built on the application context at first use. */
    public static final class Factory {
        /**
         * The unsynchronized read is the fast path; inside the lock the field is read again so two
         * first callers do not both construct an instance.
         */
        public Preferences getInstance(Context context) {
            Preferences current = instance;
            if (current == null) {
                synchronized (this) {
                    current = instance;
                    if (current == null) {
                        // The application context is kept so the instance does not hold an
                        // activity.
                        current = new Preferences(context.getApplicationContext());
                        instance = current;
                    }
                }
            }
            return current;
        }
    }

    public final SharedPreferences sharedPreferences;

    /**
     * This public constructor bypasses the singleton; a second object still reads the same named
     * file.
     */
    public Preferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        // apply changes memory at once and writes to disk in the background, so a failed write is
        // not reported.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /** Default first, key second: the order every caller uses. */
    public final long getLong(long defaultValue, String key) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public final String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void putBoolean(Preferences prefs, String key, boolean value) {
        prefs.putBoolean(key, value);
    }

    public static void putLong(Preferences prefs, String key, long value) {
        prefs.putLong(key, value);
    }

    public static void putInt(Preferences prefs, String key, int value) {
        prefs.sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putString(Preferences prefs, String key, String value) {
        prefs.sharedPreferences.edit().putString(key, value).apply();
    }

    /** The stored string, or "" when none is stored. */
    public static String getString(Preferences prefs, String key) {
        String value = prefs.sharedPreferences.getString(key, "");
        return value == null ? "" : value;
    }
}
