package app.iterator;

import java.util.Iterator;

import app.sequence.TransformingSequence;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The items of a mapped sequence: each item of its source, passed through its transform. */
public final class IteratorAdapter implements Iterator {
    private final Iterator source;
    private final Function1 transform;

    public IteratorAdapter(TransformingSequence sequence) {
        // The source iterator is taken once, at construction, so this adapter makes a single pass.
        this.source = ((Sequence) sequence.sequence).iterator();
        this.transform = (Function1) sequence.transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The transform runs lazily, once per next(). hasNext never calls it.
        return transform.invoke(source.next());
    }
}
