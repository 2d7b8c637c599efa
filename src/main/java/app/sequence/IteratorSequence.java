/*
 * Hands out its source's iterator on the first call and clears the field, so any later call throws
 * IllegalStateException.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence that may be iterated only once. */
public final class IteratorSequence implements Sequence {
    private Sequence source;

    public IteratorSequence(Sequence source) {
        this.source = source;
    }

    /**
     * synchronized so two threads cannot both read the source before it is cleared.
     */
    @Override
    public synchronized Iterator iterator() {
        Sequence once = source;
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return once.iterator();
    }
}
