/*
 * Turns callback-style identification and load results into the resumption of one suspended
 * coroutine through its CancellableContinuation. Identification resumes it with a category or
 * null, a failed or empty result with null, a load with the result list, and a load failure with
 * an exception. kotlinx.coroutines rejects a second resume of the same continuation.
 * reportErrorCode is a separate static helper that only logs an analytics event.
 */
package app.language;

import analytics.AnalyticsLogger;
import app.coroutine.Category;
import app.coroutine.ProductType;
import kotlinx.coroutines.CancellableContinuation;
import app.coroutines.job.Strings;
import logging.Logger;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class LanguageResultHandler {
    public final CancellableContinuation continuation;

    public LanguageResultHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public static void reportErrorCode(int errorCode) {
        String event;
        // Buckets of a thousand whose shared edges are settled by order: 1000 falls in the first
        // branch and 1001 in the second, while negatives and values above 10000 reach the final
        // else.
        if (errorCode >= 0 && errorCode < 1001) {
            event = Strings.format("", "");
        } else if (1000 <= errorCode && errorCode < 2001) {
            event = Strings.format("", "");
        } else if (2000 <= errorCode && errorCode < 3001) {
            event = Strings.format("", "");
        } else if (3000 <= errorCode && errorCode < 4001) {
            event = Strings.format("", "");
        } else if (4000 <= errorCode && errorCode < 5001) {
            event = Strings.format("", "");
        } else if (5000 <= errorCode && errorCode < 6001) {
            event = Strings.format("", "");
        } else if (6000 <= errorCode && errorCode < 7001) {
            event = Strings.format("", "");
        } else if (7000 <= errorCode && errorCode < 8001) {
            event = Strings.format("", "");
        } else if (8000 <= errorCode && errorCode < 9001) {
            event = Strings.format("", "");
        } else if (9000 <= errorCode && errorCode < 10001) {
            event = Strings.format("", "");
        } else {
            event = Strings.format("", "");
        }

        AnalyticsLogger.logComplete(event);
    }

    /// Language identification's answer: its language tag ("und" when it cannot tell) as the app's language, or null.
    public void handleIdentified(String languageTag) {
        continuation.resumeWith("und".equals(languageTag) ? null : ProductType.fromValue(languageTag));
    }

    public void handleIdentifyFailure(Exception e) {
        Logger.error(Strings.format("", ""), e);
        // A failed identification resumes with null, the same value as an undetermined tag, so the
        // waiting caller cannot tell the two apart.
        continuation.resumeWith((Object) null);
    }

    public void handleEmpty(String language) {
        continuation.resumeWith((Object) null);
    }

    public void handleFailure(String language, List list, String errorMessage) {
        String tag = Strings.format("", "");
        Logger.log(tag, errorMessage);

        // The exception's message is the decimal string of 40019, and the waiting caller gets it
        // thrown.
        Throwable error = new Exception(String.valueOf(40019));
        Object failureResult = ResultKt.createFailure(error);
        continuation.resumeWith(failureResult);
    }

    public void handleLoaded(String language, List list, ArrayList resultList) {
        String tag = Strings.format("", "");
        String message = resultList.toString();
        Logger.log(tag, message);

        // The list itself, not its logged string, becomes the coroutine's result.
        continuation.resumeWith(resultList);
    }
}
