/*
 * Field-less ServiceLocator state whose text form is SUCCESS.
 */
package app.util;

import state.ServiceLocator;

public final class SuccessState extends ServiceLocator {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
