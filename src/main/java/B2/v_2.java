package B2;

import kotlinx.coroutines.flow.Flow;

/** A flow over another one (FlagProvider's wrapper constructor), as a5.c_2. */
public final class v_2 extends a5.c_2 {

    public v_2(Flow<Object> source, int kind) {
        // Both are passed straight to a5.c_2; collecting reads only from source.
        super(source, kind);
    }
}
