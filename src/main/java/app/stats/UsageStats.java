package app.stats;

import app.collections.Tracker;

/// Holder of the tracker the result page's server-translation callback reads (see Tracker).
public final class UsageStats {
    public static final Tracker tracker = new Tracker();

    private UsageStats() {
    }
}
