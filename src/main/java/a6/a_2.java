package a6;

import java.util.concurrent.atomic.AtomicReference;

/** A single-value emitter: its own value is the resource handle, t the observer. */
public class a_2 extends AtomicReference<Object> {
    public final AtomicReference<Object> t;

    public a_2(Object observer) {
        // Keeps the observer in its own reference, apart from this object's handle value.
        this.t = new AtomicReference<>(observer);
    }
}
