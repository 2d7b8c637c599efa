package app.sequence;

import app.collection.EmptyIterator;

import java.util.Iterator;

/**
 * Stateless and always empty; use the shared instance.
 */
public final class EmptySequence implements Sequence {
    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public static final EmptySequence instance = new EmptySequence();
}
