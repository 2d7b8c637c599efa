/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package o2;

/** The event store; j runs a critical section under its guard. */
public final class h_2 implements p2.c_2 {
    public synchronized void j(Runnable criticalSection) {
        criticalSection.run();
    }
}
