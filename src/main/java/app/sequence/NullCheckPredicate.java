/*
 * One-argument function object whose behavior depends on kind. Kind 0, used by IS_NULL, answers
 * whether its argument is null. Other kinds require a non-null argument and return
 * RandomHolder.instance.next().
 */
package app.sequence;

import parcel.RandomHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullCheckPredicate extends Lambda implements Function1 {
    public static final NullCheckPredicate IS_NULL = new NullCheckPredicate(1, 0);
    public final int kind;

    public NullCheckPredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(obj == null);
            default:
                // A null argument throws a NullPointerException carrying the name "it".
                Intrinsics.checkNotNull(obj, "it");
                return RandomHolder.instance.next();
        }
    }
}
