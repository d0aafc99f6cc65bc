/*
 * Drains a Sequence into an ArrayList in one pass and hands it to optimizeReadOnlyList, which
 * swaps in Kotlin's empty or single-element list for zero or one item.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public abstract class CollectionUtils extends IterableUtils {
    public static final List toList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(arrayList);
    }
}
