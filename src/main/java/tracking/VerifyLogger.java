package tracking;

import analytics.AnalyticsLogger;

/// An analytics event under the photo preview's name.
public final class VerifyLogger {
    private VerifyLogger() {
    }

    public static void track(String name) {
        AnalyticsLogger.logEvent(name);
    }
}
