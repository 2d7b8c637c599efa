package f1;

/** An actor's message queue: w is its channel. */
public final class g_2 {
    public final Object w;

    public g_2(Object channel) {
        // Stored as given, with no copy or check.
        this.w = channel;
    }
}
