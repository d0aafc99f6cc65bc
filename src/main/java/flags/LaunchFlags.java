package flags;

import app.coroutines.job.Strings;

/// Preference key of the launch flag that BaseApplication resets.
public final class LaunchFlags {
    public static final String key = Strings.decode("", "");
}
