/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package O4;

/** A fetch refused while throttled. */
public final class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
