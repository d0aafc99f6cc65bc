/*
 * ServiceLocator state carrying the Throwable that caused a failure.
 */
package app.util;

import state.ServiceLocator;

public final class FailureState extends ServiceLocator {

    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        // A message of "timeout" gives FAILURE (timeout). A null message prints as null.
        return String.format("FAILURE (%s)", this.throwable.getMessage());
    }
}
