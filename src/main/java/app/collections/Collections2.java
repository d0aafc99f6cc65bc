/*
 * Static pass-throughs that let Java callers use Kotlin's CollectionsKt functions to sort,
 * subtract, copy and join. None of them keeps any state.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/// Kotlin's collection functions under the language picker's names.
public final class Collections2 {
    private Collections2() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List minus(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /**
     * Kotlin's single-element minus removes only the first occurrence, so [a, b, a] without a
     * gives [b, a], copied into a mutable ArrayList.
     */
    public static ArrayList withoutItem(Iterable iterable, Object element) {
        return new ArrayList(CollectionsKt.minus(iterable, element));
    }

    /// joinToString with the default prefix, postfix, limit and transform (the result page's joined lines).
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // A null prefix or postfix becomes empty, and a limit of -1 means no truncation. transform
        // and mask are never read.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }

    public static List copyOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
