/*
 * Wraps the preferences store for user settings. Flags, the read-aloud speed and two languages are
 * loaded once into nullable fields and then served from those fields. The counters, the
 * notification switch and the floating-ball switch are read from preferences on every call. Only
 * the speed level and the two switches are written back here. defaultSource, defaultTarget and
 * getRecent go through the language getters, so a value a caller puts in a language field changes
 * their results without touching preferences.
 */
package settings;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.coroutine.Category;
import app.coroutine.ProductType;
import prefs.Preferences;

/**
 * The app's stored user settings (one instance, made by the DI component). Values are read from the
 * preferences on first use and cached in the public fields, which callers also write directly.
 */
public final class AppSettings {
    public static final String SESSION_COUNT_KEY = "session_count";
    public static final String KEY_LAUNCH_COUNT = "launch_count";
    public static final String exitCountKey = "exit_count";
    public static final String LANGUAGE_CHOSEN_KEY = "language_chosen";
    public static final String READ_SPEED_KEY = "read_speed";
    public static final String KEY_FEEDBACK_GIVEN = "feedback_given";
    public static final String KEY_TEXT_PAGE_VISITED = "text_page_visited";
    public static final String SAVE_IMAGE = "save_image";
    public static final String POS_X_KEY = "float_pos_x";
    public static final String POS_Y_KEY = "float_pos_y";
    public static final String KEY_CURRENT = "current_language";
    public static final String KEY_SELECTED = "selected_language";
    public static final String KEY_CACHED = "cached_language";
    private static final String NOTIFICATION_KEY = "notification_enabled";
    private static final String FLOATING_BALL_KEY = "floating_ball_enabled";

    public final Preferences preferences;

    /**
     * The read methods do not fill these fields; they return the stored count straight from
     * preferences.
     */
    public long sessionCount;
    public long launchCount;
    public long exitCount;
    /**
     * Null means not loaded yet. The first getter call fills the field and later calls skip
     * preferences, so a write made to preferences elsewhere is not seen until the field is set
     * back to null.
     */
    public Boolean languageChosen;
    public Integer readSpeed;
    public Boolean feedbackGiven;
    public Boolean textPageVisited;
    public Boolean saveImage;
    /**
     * Both start at -1 until a caller sets them; this class neither loads nor stores them.
     */
    public int posX = -1;
    public int posY = -1;
    public Category currentLanguage;
    public Category selectedLanguage;
    /**
     * getRecent takes this field as it stands, null included, since nothing here loads it.
     */
    public Category cachedLanguage;

    public AppSettings(Context context) {
        this.preferences = Preferences.Companion.getInstance(context);
    }

    public final long readSessionCount() {
        return preferences.getLong(0L, SESSION_COUNT_KEY);
    }

    public final long readLaunchCount() {
        return preferences.getLong(0L, KEY_LAUNCH_COUNT);
    }

    public final long loadExitCount() {
        return preferences.getLong(0L, exitCountKey);
    }

    public final boolean isLanguageChosen() {
        if (languageChosen == null) {
            languageChosen = preferences.getBoolean(LANGUAGE_CHOSEN_KEY, false);
        }
        return languageChosen;
    }

    /** Read-aloud speed: 0 = normal, 1 = slow, 2 = very slow. */
    public final int getSpeedLevel() {
        if (readSpeed == null) {
            // Read through sharedPreferences with 0 as the default, so an unset speed reads as
            // normal.
            readSpeed = preferences.sharedPreferences.getInt(READ_SPEED_KEY, 0);
        }
        return readSpeed;
    }

    public final void setSpeedLevel(int level) {
        // Both the cache and preferences take the level with no range check, so a value outside
        // 0..2 is kept as given.
        readSpeed = level;
        Preferences.putInt(preferences, READ_SPEED_KEY, level);
    }

    public final boolean isFeedbackGiven() {
        if (feedbackGiven == null) {
            feedbackGiven = preferences.getBoolean(KEY_FEEDBACK_GIVEN, false);
        }
        return feedbackGiven;
    }

    public final boolean isTextPageVisited() {
        if (textPageVisited == null) {
            textPageVisited = preferences.getBoolean(KEY_TEXT_PAGE_VISITED, false);
        }
        return textPageVisited;
    }

    public final boolean isSaveImageEnabled() {
        if (saveImage == null) {
            saveImage = preferences.getBoolean(SAVE_IMAGE, false);
        }
        return saveImage;
    }

    public final boolean isNotificationEnabled() {
        // Not cached: each call reads preferences, and the switch is on when nothing is stored.
        return preferences.getBoolean(NOTIFICATION_KEY, true);
    }

    public final void setNotificationsEnabled(boolean enabled) {
        preferences.putBoolean(NOTIFICATION_KEY, enabled);
    }

    public final boolean isFloatingBallEnabled() {
        return preferences.getBoolean(FLOATING_BALL_KEY, false);
    }

    public final void setFloatingBallEnabled(boolean enabled) {
        preferences.putBoolean(FLOATING_BALL_KEY, enabled);
    }

    /** The stored "current" language, or {@link Category#NONE} when none is stored. */
    public final Category getCurrent() {
        if (currentLanguage == null) {
            currentLanguage = load(KEY_CURRENT, Category.NONE);
        }
        return currentLanguage;
    }

    /** The stored "selected" language, or the device language when none is stored. */
    public final Category getDefault() {
        if (selectedLanguage == null) {
            // ProductType maps the device language code; a code it does not know gives null, and
            // UNKNOWN is used instead.
            Category device = ProductType.fromValue(Locale.getDefault().getLanguage());
            selectedLanguage = load(KEY_SELECTED, device != null ? device : Category.UNKNOWN);
        }
        return selectedLanguage;
    }

    public final Category defaultSource() {
        return getCurrent();
    }

    public final Category defaultTarget() {
        return getDefault();
    }

    /** The stored languages, most recent choice first, at most {@code max}. */
    public final List<Category> getRecent(int max) {
        List<Category> recent = new ArrayList<>();
        // The order sets priority: selected, then current, then cached. Example with max 2:
        // selected A, current A and cached B give [A, B]; with max 1 the result is only [A].
        for (Category language : new Category[]{getDefault(), getCurrent(), cachedLanguage}) {
            // Nulls, the NONE and UNKNOWN fallbacks, and repeats are skipped, so the list can be
            // shorter than max or empty.
            if (recent.size() < max && language != null && language != Category.NONE
                    && language != Category.UNKNOWN && !recent.contains(language)) {
                recent.add(language);
            }
        }
        return recent;
    }

    /** The first {@code max} languages the app offers. */
    public final List<Category> getAvailable(int max) {
        List<Category> items = ProductType.ITEMS;
        // The result is a copy, so callers can change it without touching ITEMS. A max above the
        // size gives all items, and a negative max makes subList throw.
        return new ArrayList<>(items.subList(0, Math.min(max, items.size())));
    }

    private Category load(String key, Category fallback) {
        String value = Preferences.getString(preferences, key);
        // An empty stored string and a value that ProductType does not recognise both lead to the
        // fallback.
        Category language = value.isEmpty() ? null : ProductType.fromValue(value);
        return language != null ? language : fallback;
    }
}
