package E6;

/** A run of channel cells with id v. */
public class ChannelSegment {
    public final long v;
    /**
     * Holds b cells, so a cell index runs from 0 to b - 1.
     */
    final Object[] cells = new Object[(int) BufferedChannelKt.b];

    public ChannelSegment(long id) {
        this.v = id;
    }

    /** Drops a cell's value once read. */
    public void a() {
    }

    /** Marks a cell as given up. */
    public void h() {
    }
}
