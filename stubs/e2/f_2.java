/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package e2;

/** The outcome of scheduling an event: b(null) on success, else the error. */
public interface f_2 {
    void b(Exception error);
}
