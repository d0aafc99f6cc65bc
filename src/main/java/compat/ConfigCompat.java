/*
 * Thin wrappers: the first locale of a list, where firstLocale delegates to getFirstLocale, and
 * stopping a foreground service while removing its notification.
 */
package compat;

import android.app.Service;
import android.os.LocaleList;

import java.util.Locale;

/** Small API-level helpers (LocaleList needs API 24, stopForeground(int) needs API 24). */
public final class ConfigCompat {
    private ConfigCompat() {
    }

    public static Locale getFirstLocale(LocaleList locales) {
        // Index 0 is the most preferred locale in the list.
        return locales.get(0);
    }

    public static void stopForeground(Service service) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static java.util.Locale firstLocale(android.os.LocaleList locales) {
        return getFirstLocale(locales);
    }
}
