/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package P4;

/** Stores one event for its destination (run inside the store's guard). */
public final class l_2 implements Runnable {
    public final Object scheduler;
    public final Object destination;
    public final Object event;
    public final int kind;

    public l_2(Object scheduler, Object destination, Object event, int kind) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
