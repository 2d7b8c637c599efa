/*
 * Static helpers that build sequences from an iterator or from a seed and continuation, and
 * collect a sequence into a list.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import app.collection.IteratorWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.assets.AssetLister;
import app.ui2.DelegateInitializer;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public abstract class SequencesKt extends SequenceBase {
    public static Sequence asSequence(Iterator it) {
        // A null iterator throws here, before any wrapper is built.
        Intrinsics.checkNotNull(it, "<this>");
        return new IteratorSequence(new IteratorWrapper(it, 2));
    }

    public static Sequence generateSequence(Object obj, Function1 continuation) {
        // A null seed yields the shared empty sequence without touching continuation. Otherwise a
        // kind-2 TransformingSequence holds the seed supplier and the continuation.
        return obj == null ? EmptySequence.instance : new TransformingSequence(new DelegateInitializer(obj, 20), continuation);
    }

    /**
     * The list type depends on size: zero elements give the immutable empty list, one element goes
     * through AssetLister.listOf, and only two or more build a new ArrayList. Callers should
     * therefore not assume the result can be modified.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return Collections.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return AssetLister.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
