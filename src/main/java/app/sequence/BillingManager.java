package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The items of a generated sequence: the seed, then each next value, until one is null. */
public final class BillingManager implements Iterator {
    private final TransformingSequence sequence;
    private Object nextItem;
    /** -2 before the seed, -1 when the next value is due, 1 when nextItem holds it, 0 when done. */
    private int state = -2;

    public BillingManager(TransformingSequence sequence) {
        this.sequence = sequence;
    }

    private void compute() {
        // The seed comes from transform. Each later value comes from sequence applied to the
        // previous value.
        nextItem = state == -2 ? ((Function0) sequence.transform).invoke() : ((Function1) sequence.sequence).invoke(nextItem);
        // The first null ends the sequence for good, and a null seed gives an empty sequence.
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            compute();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Marks the value as used. The following value is computed lazily by the next hasNext.
        state = -1;
        return nextItem;
    }
}
