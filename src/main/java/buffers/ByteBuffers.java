/*
 * One shared slot, holding any object, that threads can swap atomically.
 */
package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** A reusable temporary buffer. */
public final class ByteBuffers {
    public static final AtomicReference bufferRef = new AtomicReference();

    private ByteBuffers() {
    }
}
