/*
 * Copies a collection of Integer into an int array, in iteration order, through Kotlin's
 * toIntArray.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
