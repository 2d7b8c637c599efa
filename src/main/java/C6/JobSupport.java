package C6;

/** A job's state holder; z() is its current state (Incomplete, CompletedExceptionally or the result). */
public class JobSupport {
    /**
     * Starts as an anonymous Incomplete, so z() returns it until complete() first runs.
     */
    private volatile Object state = new Incomplete() {
    };

    public Object z() {
        return state;
    }

    public void complete(Object result) {
        state = result;
    }
}
