/*
 * Iterator that applies the owning MappingSequence's transform to each source element only as next
 * is called, so nothing is mapped ahead of time. The source iterator is taken once at
 * construction, and removal is refused.
 */
package app.sequence;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    public final MappingSequence owner;
    public final Iterator sourceIterator;

    public MappingIterator(MappingSequence mappingSequence) {
        this.owner = mappingSequence;
        this.sourceIterator = mappingSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.owner.transform.invoke(this.sourceIterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
