package a5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow over another one (FlagProvider's wrapper constructor); values pass through. v1.c_2, v1.d_2 and B2.v_2 are the same. */
public class c_2 implements Flow<Object> {

    public final Flow<Object> source;
    public final int kind;

    public c_2(Flow<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        // No buffering or mapping: collection suspends inside source, and kind plays no part.
        return source.collect(collector, continuation);
    }
}
