package locale;

import android.os.LocaleList;

import java.util.Locale;

/// The splash screen's name of compat.ConfigCompat (delegates to it).
public final class ConfigCompat {
    private ConfigCompat() {
    }

    public static Locale getFirstLocale(LocaleList locales) {
        return compat.ConfigCompat.getFirstLocale(locales);
    }
}
