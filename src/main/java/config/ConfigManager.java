package config;

import android.content.Context;
import android.content.SharedPreferences;

import app.flutter.Coroutines;

/**
 * Keeps the launch record: when the app was first launched and how many launches came before this one.
 * The record is read once per process; this launch is then counted in the stored record.
 */
public final class ConfigManager {
    private static final String FILE_NAME = "launch_record";
    private static final String TIME_KEY = "first_launch_time";
    private static final String COUNT_KEY = "launch_count";

    private static ConfigManager instance;

    /** The record as it stood before this launch; time -1 and count 0 mean none was stored. */
    public static final class Record {
        public final long time;
        public final int count;

        public Record(long time, int count) {
            this.time = time;
            this.count = count;
        }
    }

    private final Record record;

    private ConfigManager(Context context) {
        if (context == null) {
            record = new Record(-1L, 0);
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        record = new Record(prefs.getLong(TIME_KEY, -1L), prefs.getInt(COUNT_KEY, 0));
        prefs.edit()
                .putLong(TIME_KEY, record.time == -1L ? System.currentTimeMillis() : record.time)
                .putInt(COUNT_KEY, record.count + 1)
                .apply();
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager(Coroutines.application);
        }
        return instance;
    }

    public final Record getRecord() {
        return record;
    }
}
