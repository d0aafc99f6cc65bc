/*
 * Appends one line, made of a timestamp, a space and the message, to the log file given by
 * LogFiles. The line is written directly through send, or through a coroutine body whose
 * invokeSuspend calls send. Writes hold the class lock so that lines from several threads do not
 * interleave, and an IOException is logged and dropped.
 */
package events;

import android.content.Context;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger;
import storage.LogFiles;

/// A coroutine body that appends one timestamped line to the diagnostic log (LogFiles).
public final class ImageLogEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final String message;

    public ImageLogEvent(Context context, String message, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
    }

    public ImageLogEvent(Context context, String message) {
        this(context, message, null);
    }

    /// Appends the line now (on the caller's thread).
    public static void send(Context context, String message) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Uses the device's local time; Locale.US keeps the digits ASCII.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + message + "\n";
        synchronized (ImageLogEvent.class) {
            // Append mode adds to the end, creating the file if it is absent.
            try (Writer out = new FileWriter(LogFiles.getLogFile(app), true)) {
                out.write(line);
            } catch (IOException e) {
                Logger.logError("ImageLogEvent", e);
            }
        }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance bound to the new completion, carrying the same context
        // and message.
        return new ImageLogEvent(context, message, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImageLogEvent) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        send(context, message);
        return Unit.INSTANCE;
    }
}
