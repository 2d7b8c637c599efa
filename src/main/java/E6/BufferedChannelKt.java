/*
 * Holds constants shared by the channel classes: the cell count of each segment and Symbol markers
 * that code compares by identity.
 */
package E6;

import kotlinx.coroutines.internal.Symbol;

/** Channel cell markers and the segment size. */
public final class BufferedChannelKt {
    /**
     * Each ChannelSegment allocates this many cells, so 32 per segment.
     */
    public static final long b = 32;
    public static final Symbol k = new Symbol("RECEIVE_WAITER");
    public static final Symbol m = new Symbol("SUSPEND");
    public static final Symbol n = new Symbol("SUSPEND_NO_WAITER");
    /**
     * BufferedChannel.u returns o when the cell it reads is null.
     */
    public static final Symbol o = new Symbol("FAILED");
    public static final Symbol p = new Symbol("CLOSE_HANDLER_CLOSED");
    public static final Symbol q = new Symbol("CLOSE_HANDLER_INVOKED");
    /**
     * closeCause starts as r, and j() maps r to null while the channel is open.
     */
    public static final Symbol r = new Symbol("NO_CLOSE_CAUSE");

    private BufferedChannelKt() {
    }
}
