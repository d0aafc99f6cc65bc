package app.database;

import compat.Preconditions;

public final class CallbackException extends RuntimeException {

    public final int callbackName;
    public final Throwable throwable;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        Preconditions.checkArgument(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.throwable = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.throwable;
    }
}
