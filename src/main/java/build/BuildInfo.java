package build;

import app.coroutines.job.Strings;

/// The build's distribution channel, as reported to the Flutter side.
public final class BuildInfo {
    public static final String channel = Strings.decode("", "");
}
