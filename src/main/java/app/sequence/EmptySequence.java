/*
 * A sequence with no elements, shared through instance; generateSequence returns it for a null
 * seed.
 */
package app.sequence;

import java.util.Collections;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    public static final EmptySequence instance = new EmptySequence();
}
