/*
 * Keeps one process-wide config instance whose values map starts as a copy of DEFAULTS. apply
 * turns that map into typed public fields and parses the config_json string into a JSONObject. The
 * constructor, refresh and fetch all run apply, and fetch first restores the map from DEFAULTS.
 * The boolean getters read the map on each call, not a field.
 */
package settings;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's holder in front of the remote config service. No service is reached from here: the holder
 * serves its own defaults, which {@link #refresh(Context)} copies into the public fields.
 */
public final class RemoteConfigHolder {
    /** Keys inside {@link #configJson}; a value of 0 turns the matching ad place off. */
    public static final String KEY_NATIVE_BANNER = "native_banner";
    public static final String KEY_OPEN_AD = "open_ad";
    public static final String KEY_APP_OPEN_AD = "app_open_ad";
    public static final String KEY_DISABLED = "native_card";
    public static final String SELECT_LAN_AD_KEY = "select_lan_ad";
    public static final String DEFAULT_VALUE = "default";

    /**
     * Keys of the values map; unlike the public keys above, these are not looked up inside
     * configJson.
     */
    private static final String CONFIG_JSON = "config_json";
    private static final String OPEN_AD_LOAD_TIME_INTERVAL = "open_ad_load_time_interval";
    private static final String OPEN_AD_LOAD_TIME_MAX = "open_ad_load_time_max";
    private static final String ENABLED = "enabled";
    private static final String FEEDBACK_OPTION = "feedback_option";
    private static final String RATE_ENABLED = "rate_enabled";
    private static final String RESULT_HANDLING = "result_handling";
    private static final String ONBOARDING_DONE = "onboarding_done";
    private static final String FEATURE_ON = "feature_on";
    private static final String OFFLINE_MODE = "offline_mode";
    private static final String PRIMARY_VALUE = "primary_value";
    private static final String SECONDARY_VALUE = "secondary_value";
    private static final String VALUE = "value";

    /** The values served when nothing has been fetched. */
    public static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        // An empty string leaves configJson null after apply.
        DEFAULTS.put(CONFIG_JSON, "");
        DEFAULTS.put(OPEN_AD_LOAD_TIME_INTERVAL, 0L);
        DEFAULTS.put(OPEN_AD_LOAD_TIME_MAX, 0L);
        DEFAULTS.put(ENABLED, false);
        DEFAULTS.put(FEEDBACK_OPTION, false);
        DEFAULTS.put(RATE_ENABLED, true);
        DEFAULTS.put(RESULT_HANDLING, false);
        DEFAULTS.put(ONBOARDING_DONE, false);
        DEFAULTS.put(FEATURE_ON, false);
        DEFAULTS.put(OFFLINE_MODE, false);
        DEFAULTS.put(PRIMARY_VALUE, "");
        DEFAULTS.put(SECONDARY_VALUE, "");
        DEFAULTS.put(VALUE, DEFAULT_VALUE);
    }

    /**
     * The instance is created on the first get, and get is synchronized so that concurrent first
     * calls share one instance.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private RemoteConfigHolder instance;

        public synchronized RemoteConfigHolder get() {
            if (instance == null) {
                instance = new RemoteConfigHolder();
            }
            return instance;
        }
    }

    /**
     * getInstance and getConfig both return the same instance as companion.get().
     */
    public static RemoteConfigHolder getInstance() {
        return companion.get();
    }

    public static RemoteConfigHolder getConfig() {
        return companion.get();
    }

    /**
     * Copied from DEFAULTS when the instance is built, so later changes to DEFAULTS show only
     * after fetch.
     */
    private final Map<String, Object> values = new HashMap<>(DEFAULTS);
    private boolean initialized;

    public JSONObject configJson;
    public long openAdLoadTimeInterval;
    public long openAdLoadTimeMax;
    public String primaryValue;
    public String secondaryValue;
    public String value;

    private RemoteConfigHolder() {
        apply();
    }

    public final synchronized void init(Context context) {
        // The flag turns later init calls into no-ops; refresh itself can still be called at any
        // time.
        if (!initialized) {
            initialized = true;
            refresh(context);
        }
    }

    /** Puts the defaults back in place and returns the time of this fetch. */
    public final synchronized long fetch(Context context) {
        // Resetting the map and then applying it puts the fields and the getters back on the
        // defaults together.
        values.clear();
        values.putAll(DEFAULTS);
        apply();
        return System.currentTimeMillis();
    }

    /** Copies the held values into the fields. */
    public final synchronized void refresh(Context context) {
        apply();
    }

    public final boolean isEnabled() {
        return bool(ENABLED);
    }

    public final boolean feedbackOption() {
        return bool(FEEDBACK_OPTION);
    }

    public final boolean isRateEnabled() {
        return bool(RATE_ENABLED);
    }

    public final boolean isResultHandlingEnabled() {
        return bool(RESULT_HANDLING);
    }

    public final boolean isOnboardingDone() {
        return bool(ONBOARDING_DONE);
    }

    public final boolean isFeatureOn() {
        return bool(FEATURE_ON);
    }

    public final boolean isOfflineMode() {
        return bool(OFFLINE_MODE);
    }

    private boolean bool(String key) {
        // Only a stored Boolean true counts; a missing key or a value of another type reads as
        // false. For example, RATE_ENABLED gives true and ENABLED gives false.
        return Boolean.TRUE.equals(values.get(key));
    }

    private void apply() {
        String json = (String) values.get(CONFIG_JSON);
        JSONObject parsed = null;
        // Empty JSON and JSON that fails to parse both leave configJson null, so anything that
        // reads it must check for null.
        if (json != null && !json.isEmpty()) {
            try {
                parsed = new JSONObject(json);
            } catch (JSONException e) {
                parsed = null;
            }
        }
        configJson = parsed;
        // These casts are unchecked: a non-Long value under these keys throws ClassCastException,
        // and a missing key throws NullPointerException when it is unboxed into the long field.
        openAdLoadTimeInterval = (Long) values.get(OPEN_AD_LOAD_TIME_INTERVAL);
        openAdLoadTimeMax = (Long) values.get(OPEN_AD_LOAD_TIME_MAX);
        primaryValue = (String) values.get(PRIMARY_VALUE);
        secondaryValue = (String) values.get(SECONDARY_VALUE);
        value = (String) values.get(VALUE);
    }
}
