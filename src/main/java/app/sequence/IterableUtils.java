/*
 * Size hints: count and sizeOrDefault both return a Collection's size, such as 3 for a
 * three-element list, and never iterate the argument.
 */
package app.sequence;

import java.util.Collection;

public abstract class IterableUtils {
    public static final int count(Iterable iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        // Non-collection iterables fall back to a default of 10
        return 10;
    }

    public static final int sizeOrDefault(Iterable iterable) {
        return count(iterable);
    }
}
