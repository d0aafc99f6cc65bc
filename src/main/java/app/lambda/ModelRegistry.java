package app.lambda;

import android.content.Context;

import ads.AdInstanceHolder;
import app.coroutines.job.Strings;
import prefs.Preferences;

/// Readies the offline translation-model store before a translation looks at it.
public final class ModelRegistry {
    public static final ModelRegistry INSTANCE = new ModelRegistry();
    public static final ModelRegistry instance = INSTANCE;
    public static final collections.ActivityNavigator navigator = new collections.ActivityNavigator();

    public static final ModelRegistry holder = INSTANCE;

    /// The language picker's name of the store's readying call.
    public static final app.collections.ActivityNavigator activityNavigator = new app.collections.ActivityNavigator();

    private ModelRegistry() {
    }

    public void init(Context context) {
        initialize(context);
    }

    public void register(Context context) {
        initialize(context);
    }

    public void initialize(Context context) {
        AdInstanceHolder.companion.get().init();
    }

    // The debug pages' store: the debug switches and the remote-config override JSON, in the app's preferences.
    public static final String KEY_DEBUG = Strings.decode("", "");
    public static final String KEY_FIREBASE_DEBUG = Strings.decode("", "");
    public static final String KEY_CONFIG_JSON = "debug_config_json";
    public Context context;

    public ModelRegistry from(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public String load() {
        return Preferences.getInstance(context).getString(KEY_CONFIG_JSON, "");
    }

    public void save(String json) {
        Preferences.getInstance(context).sharedPreferences.edit().putString(KEY_CONFIG_JSON, json).apply();
    }
}
