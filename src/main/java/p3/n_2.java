package p3;

import java.util.concurrent.Executor;

/** A finished task: its result (g) or its failure (f); e chains a continuation on an executor. */
public final class n_2 {
    private final Object result;
    private final Exception failure;

    public n_2(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public boolean i() {
        // A null failure counts as success, even when the result is null too.
        return failure == null;
    }

    public Exception f() {
        return failure;
    }

    public Object g() {
        return result;
    }

    /** Runs the continuation (a_2 on the whole task, g_2 on its result) and returns its task. */
    public n_2 e(Executor executor, Object continuation) {
        try {
            if (continuation instanceof a_2) {
                Object next = ((a_2) continuation).k(this);
                // A value that is not a task becomes a succeeded task; an n_2 is returned as it
                // is.
                return next instanceof n_2 ? (n_2) next : new n_2(next, null);
            }
            if (!i()) {
                // A failed task skips a g_2 and passes its own failure on.
                return this;
            }
            return ((g_2) continuation).i(result);
        } catch (Exception e) {
            // A continuation that throws yields a failed task instead of propagating the
            // exception.
            return new n_2(null, e);
        }
    }
}
