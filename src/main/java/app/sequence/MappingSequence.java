package app.sequence;

import java.util.Iterator;

import app.pages.ObserverHandler;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import source.SourceSequence;

public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappingSequence(SourceSequence sequence, ObserverHandler observerHandler) {
        this.source = sequence;
        this.transform = observerHandler;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
