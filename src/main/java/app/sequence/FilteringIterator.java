/*
 * Lazy iterator that works in one of two modes, fixed by the constructor used. Mode 0 walks an
 * IteratorAdapter over the wrapped TransformingSequence and skips null elements. Mode 1 walks a
 * source sequence and stops at the first element its predicate rejects. Both modes look one
 * element ahead: hasNext computes and buffers the next element, next hands it out and clears the
 * buffer, and state records whether the buffer is unknown, filled, or past the end.
 */
package app.sequence;

import app.iterator.IteratorAdapter;

import app.collection.IteratorWrapper;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final Sequence source;

    public Object bufferedItem;
    public final Iterator iterator;
    public final int mode;

    /**
     * -1 means not yet computed, 1 means bufferedItem holds the next element, and 0 means
     * exhausted. Once 0, it stays 0, so hasNext keeps returning false.
     */
    public int state;

    public FilteringIterator(IteratorWrapper this_wrap) {
        this.mode = 0;
        this.source = this_wrap;
        // The wrapped object must be a TransformingSequence, or this cast throws.
        this.iterator = new IteratorAdapter((TransformingSequence) this_wrap.wrapped);
        this.state = -1;
    }

    /**
     * Loops past every element for which IS_NULL is true, so nulls never come out; e.g. a, null, b
     * yields a then b.
     */
    public void computeNextRejected() {
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                if (!((Boolean) NullCheckPredicate.IS_NULL.invoke(next)).booleanValue()) {
                    this.bufferedItem = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    /**
     * Reads exactly one element, and if the predicate rejects it, iteration ends even when more
     * remain. For example, 2, 4, 5, 6 with an is-even predicate yields only 2 and 4.
     */
    public void computeNextAccepted() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((Function1) ((TransformingSequence) this.source).transform).invoke(next)).booleanValue()) {
                this.state = 1;
                this.bufferedItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextRejected();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextAccepted();
                }
                return this.state == 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextRejected();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.bufferedItem;
                // Clearing the buffer drops the reference to the returned element, and resetting
                // state to -1 makes the next call compute a fresh one.
                this.bufferedItem = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNextAccepted();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.bufferedItem;
                this.bufferedItem = null;
                this.state = -1;
                return obj2;
        }
    }

    public FilteringIterator(TransformingSequence this_filter) {
        this.mode = 1;
        this.source = this_filter;
        // The source's transform must be a Function1 that returns a Boolean, since
        // computeNextAccepted casts it that way.
        this.iterator = ((Sequence) this_filter.sequence).iterator();
        this.state = -1;
    }
}
