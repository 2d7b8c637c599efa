package v0;

import kotlin.jvm.functions.Function1;

/** Walks: B to a destination's parent graph, C to a graph's start screen. */
public final class b_2 {
    public static final Function1<Object, Object> B = destination -> ((NavDestination) destination).u;
    /**
     * Anything that is not a graph gives null, which ends a walk down to a start screen.
     */
    public static final Function1<Object, Object> C = destination -> destination instanceof NavGraph ? ((NavGraph) destination).start : null;

    private b_2() {
    }
}
