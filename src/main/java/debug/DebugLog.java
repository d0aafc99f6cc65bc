package debug;

import logging.Logger;

/// Debug lines of the start-up screens, written to the app's log.
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void log(String message) {
        Logger.log(message);
    }

    public static void print(String message) {
        Logger.log(message);
    }

    public static void trace(String message) {
        Logger.log(message);
    }
}
