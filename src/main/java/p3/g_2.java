package p3;

/** Continues from a task's result. */
public interface g_2 {
    /**
     * Called only with a succeeded task's result; the task it returns is passed on unchanged.
     */
    n_2 i(Object result);
}
