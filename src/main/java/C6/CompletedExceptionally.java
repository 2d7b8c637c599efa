package C6;

/** The final state of a job that failed: cause. */
public class CompletedExceptionally {
    /**
     * Stored as given; the constructor does not reject a null cause.
     */
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
