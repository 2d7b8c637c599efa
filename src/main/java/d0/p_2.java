package d0;

/** What happens to a message that was never delivered: u drops it. */
public final class p_2 {
    /**
     * The one shared instance; h ignores both the message and the cause.
     */
    public static final p_2 u = new p_2();

    public void h(Object message, Throwable cause) {
    }
}
