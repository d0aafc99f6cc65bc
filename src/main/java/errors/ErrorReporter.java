package errors;

import logging.Logger;

/// Records a caught error of the voice screen (store or settings launch that failed).
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, Exception error) {
        Logger.logError(tag, error);
    }
}
