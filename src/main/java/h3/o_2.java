package h3;

import p3.n_2;

/** Finished tasks: h with a result, g with a failure, v when both given ones are done. */
public final class o_2 {
    private o_2() {
    }

    public static n_2 h(Object result) {
        return new n_2(result, null);
    }

    public static n_2 g(Exception failure) {
        return new n_2(null, failure);
    }

    /**
     * Fails with first's failure, else second's; when both succeeded, it succeeds with a null
     * result.
     */
    public static n_2 v(n_2 first, n_2 second) {
        if (!first.i()) {
            return first;
        }
        return second.i() ? h(null) : second;
    }
}
