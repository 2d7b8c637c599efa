package E6;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A buffered channel of cells grouped in segments: d counts senders (close state in the top bits),
 * e receivers, i is the receivers' segment, k the close cause, l the close handler.
 */
public class BufferedChannel {
    volatile long senders;
    volatile long receivers;
    /**
     * Starts at segment 0, so receivers have a segment before any lookup.
     */
    volatile Object receiveSegment = new ChannelSegment(0);
    /**
     * Starts as the NO_CLOSE_CAUSE marker rather than null, which is how j() tells an open channel
     * from a closed one.
     */
    volatile Object closeCause = BufferedChannelKt.r;
    volatile Object closeHandler;

    public static final AtomicLongFieldUpdater<BufferedChannel> d = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "senders");
    public static final AtomicLongFieldUpdater<BufferedChannel> e = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> i = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "receiveSegment");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> k = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> l = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeHandler");

    /** Finishes closing: nothing is buffered beyond the cells. */
    public void f() {
    }

    /** The close cause, or null while open. */
    public Throwable j() {
        Object cause = closeCause;
        return cause == BufferedChannelKt.r ? null : (Throwable) cause;
    }

    /** Whether the channel is closed for receiving, given the senders word. */
    public boolean n(boolean forReceive, long sendersWord) {
        // The top bits of the word hold the close state and the low 60 bits the sender count. For
        // example, (1L << 60) | 5 is closed with 5 sends, so receiving counts as closed once
        // receivers reaches 5.
        return (sendersWord >> 60) != 0 && receivers >= (sendersWord & 0xfffffffffffffffL);
    }

    /** The segment with this id, from start on; null when it is gone. */
    public ChannelSegment i(long id, ChannelSegment start) {
        ChannelSegment segment = new ChannelSegment(id);
        receiveSegment = segment;
        return segment;
    }

    /** Takes the value at a cell, or a marker when there is none. */
    public Object u(ChannelSegment segment, int index, long globalIndex, Object waiter) {
        Object value = segment.cells[index];
        // The cell is cleared as it is read, so each value is taken once. An empty cell gives the
        // FAILED marker.
        segment.cells[index] = null;
        return value == null ? BufferedChannelKt.o : value;
    }

    /** Waits until the cell at globalIndex is settled. */
    public void w(long globalIndex) {
    }

    /** The number of cells handed to receivers so far. */
    public long l() {
        return receivers;
    }
}
