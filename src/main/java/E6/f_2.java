package E6;

/** A receive on a closed channel: a is the close cause. */
public final class f_2 {
    /**
     * The cause a closed receive reports; null is not rejected here.
     */
    public final Throwable a;

    public f_2(Throwable cause) {
        this.a = cause;
    }
}
