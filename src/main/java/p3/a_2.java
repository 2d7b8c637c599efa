package p3;

/** Continues from a whole task. */
public interface a_2 {
    /**
     * May return a plain value or an n_2; n_2.e wraps a plain value as a succeeded task.
     */
    Object k(n_2 task);
}
