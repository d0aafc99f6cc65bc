/*
 * Callback that writes translation results for one source text into the result fragment's view
 * model. mode picks between two paths. Mode 0 joins the result lines and stores them, and turns
 * any error into the FAILED state. Every other mode first needs the fragment to still have a
 * Context: it initializes ModelRegistry, logs a screen event and then stores the result. On error
 * it logs an event and maps code -105 to NETWORK and every other code to FAILED.
 */
package app.floating.input;


import android.content.Context;

import analytics.AnalyticsLogger;
import app.coroutines.job.Strings;
import app.lambda.ModelRegistry;
import app.language.LanguageCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranslateResultCallback implements LanguageCallback {
    public final FloatResultFragment activity;
    /**
     * 0 selects the plain path; any other value selects the path with registry setup and
     * analytics.
     */
    public final int mode;
    /**
     * Source text paired with every result this callback writes to the view model.
     */
    public final String text;

    public TranslateResultCallback(FloatResultFragment activity, String text, int i) {
        this.mode = i;
        this.activity = activity;
        this.text = text;
    }

    @Override // app.language.LanguageCallback
    public final void onResult(List translations) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(translations, Strings.decode("", ""));
                int i3 = FloatResultFragment.FIXED_ZERO;
                // Lines are joined with a newline, with empty prefix and suffix and limit -1 (no
                // truncation), so ["a","b"] is stored as "a\nb".
                this.activity.getResultViewModel().updateResult(this.text, CollectionsKt.joinToString(translations, "\n", "", "", -1, "...", null));
                return;
            default:
                Intrinsics.checkNotNullParameter(translations, Strings.decode("", ""));
                ModelRegistry activityNavigator = ModelRegistry.INSTANCE;
                FloatResultFragment floatResultFragment = this.activity;
                Context context = floatResultFragment.getContext();
                // The Context is read four times; if any read returns null the method returns here
                // and the result is never written.
                if (context != null) {
                    activityNavigator.initialize(context);
                    Context context2 = floatResultFragment.getContext();
                    if (context2 != null) {
                        activityNavigator.initialize(context2);
                        Context context3 = floatResultFragment.getContext();
                        if (context3 != null) {
                            activityNavigator.initialize(context3);
                            Context context4 = floatResultFragment.getContext();
                            if (context4 != null) {
                                activityNavigator.initialize(context4);
                                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                                analyticsLogger.getClass();
                                AnalyticsLogger.logScreen(Strings.decode("", ""));
                                // Same newline join as mode 0, done only after the registry and
                                // analytics steps succeed.
                                floatResultFragment.getResultViewModel().updateResult(this.text, CollectionsKt.joinToString(translations, "\n", "", "", -1, "...", null));
                                return;
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override // app.language.LanguageCallback
    public final void onError(int i, String message) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(message, Strings.decode("", ""));
                // Mode 0 ignores the error code; every failure shows as FAILED.
                ErrorKind errorKind = ErrorKind.FAILED;
                int i3 = FloatResultFragment.FIXED_ZERO;
                this.activity.setState(errorKind);
                return;
            default:
                Intrinsics.checkNotNullParameter(message, Strings.decode("", ""));
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                analyticsLogger.getClass();
                AnalyticsLogger.logDefaultEvent();
                // Only -105 maps to NETWORK; any other code, including 0, maps to FAILED.
                if (i == -105) {
                    ErrorKind errorKind2 = ErrorKind.NETWORK;
                    int i4 = FloatResultFragment.FIXED_ZERO;
                    this.activity.setState(errorKind2);
                    return;
                } else {
                    ErrorKind errorKind3 = ErrorKind.FAILED;
                    int i5 = FloatResultFragment.FIXED_ZERO;
                    this.activity.setState(errorKind3);
                    return;
                }
        }
    }
}
