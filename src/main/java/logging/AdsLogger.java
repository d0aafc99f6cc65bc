package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/// The ads code's log: messages and errors go to the crash reporter.
public final class AdsLogger {

    private static final AdsLogger INSTANCE = new AdsLogger();

    public static AdsLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void record(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    public void report(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
