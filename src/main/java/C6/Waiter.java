package C6;

/** Something parked on a channel cell until it is resumed. */
public interface Waiter {
    /**
     * Called with the segment holding the cell and the cell's index in it.
     */
    void b(Object segment, int index);
}
