package V4;

/** The wrapper that only unreached code of DelegateInitializer builds (kind 5) around a d0.h_2. */
public class n_2 {
    /**
     * Final, so the wrapped value never changes after construction.
     */
    public final d0.h_2 value;

    public n_2(d0.h_2 value) {
        this.value = value;
    }
}
