/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package G4;

/** Receives an input. */
public interface a_2 {
    void f(b_2 input);
}
