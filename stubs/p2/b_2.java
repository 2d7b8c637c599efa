/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package p2;

/** A critical section run under a guard. */
public interface b_2 {
    Object b();
}
