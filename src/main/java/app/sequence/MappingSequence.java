/*
 * Lazy mapping view of another Sequence: each iterator call makes a new MappingIterator with a
 * fresh source iterator, and transform runs only as elements are read.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappingSequence(Sequence sequence, Function1 observerHandler) {
        this.source = sequence;
        this.transform = observerHandler;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
