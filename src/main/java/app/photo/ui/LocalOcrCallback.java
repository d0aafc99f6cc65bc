/*
 * Reports a failed OCR attempt: reportFailure logs the error code, the message and the
 * milliseconds elapsed since startTime, then resumes the stored continuation with an unsuccessful
 * OCRResult carrying that code and message.
 */
package app.photo.ui;

import kotlin.coroutines.Continuation;
import app.coroutines.job.Strings;

import logging.Logger;

public final class LocalOcrCallback {
    public final long startTime;
    public final Continuation continuation;

    public LocalOcrCallback(long j, Continuation resultContinuation) {
        this.startTime = j;
        this.continuation = resultContinuation;
    }

    public final void reportFailure(int code, String msg) {
        Strings.decode("", "");
        // Time cost is wall-clock milliseconds since startTime; for example, a startTime of 1000
        // and a current time of 1450 logs 450.
        long currentTimeMillis = System.currentTimeMillis();
        Logger logger = Logger.INSTANCE;
        String str = "[OCR] [LOCAL]: failed, errorCode = " + code + ", msg = " + msg + ", time cost = " + (currentTimeMillis - this.startTime);
        logger.getClass();
        Logger.logInfo(str);
        this.continuation.resumeWith(new OCRResult(false, null, code, msg, 2));
    }
}
