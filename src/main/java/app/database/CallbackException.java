/*
 * Unchecked exception that wraps a failure raised during a callback, storing a numeric callback
 * identifier and returning the wrapped throwable from getCause.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends RuntimeException {

    public final int callbackName;
    public final Throwable throwable;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.throwable = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.throwable;
    }
}
