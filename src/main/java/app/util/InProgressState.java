/*
 * Field-less ServiceLocator state whose text form is IN_PROGRESS.
 */
package app.util;

import state.ServiceLocator;

public final class InProgressState extends ServiceLocator {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
