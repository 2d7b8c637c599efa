/*
 * Sequence whose iterator type is chosen by kind: 0 gives a FilteringIterator that stops at the
 * first rejected element, 1 an IteratorAdapter, and any other value a BillingManager.
 */
package app.sequence;

import app.iterator.IteratorAdapter;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransformingSequence implements Sequence {
    public final int kind;
    public final Lambda transform;
    public final Object sequence;

    public TransformingSequence(Sequence sequence2, Function1 continuation, int kind) {
        this.kind = kind;
        // Both switch branches store the same fields, so kind only matters later, in iterator().
        switch (kind) {
            case 1:
                this.sequence = sequence2;
                this.transform = (Lambda) continuation;
                return;
            default:
                this.sequence = sequence2;
                this.transform = (Lambda) continuation;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new IteratorAdapter(this);
            default:
                return new BillingManager(this);
        }
    }

    /**
     * This form always sets kind 2 and swaps the roles of the fields: transform holds the
     * Function0 and sequence holds the Function1 continuation.
     */
    public TransformingSequence(Function0 function0, Function1 continuation) {
        this.kind = 2;
        this.transform = (Lambda) function0;
        this.sequence = (Lambda) continuation;
    }
}
