package app.collection;

import java.util.Iterator;

import app.sequence.FilteringIterator;
import app.sequence.TransformingSequence;
import kotlin.sequences.Sequence;

/** A sequence over what it wraps: an iterator (kind 2), or a sequence whose nulls it skips. */
public final class IteratorWrapper implements Sequence {
    public final Object wrapped;
    public final int kind;

    public IteratorWrapper(Object wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // A wrapped iterator is returned itself, so every iterator() call shares one position and
        // it can be walked only once.
        if (wrapped instanceof Iterator) {
            return (Iterator) wrapped;
        }
        // Any other wrapped object goes through a FilteringIterator built on this wrapper.
        return new FilteringIterator(this);
    }
}
