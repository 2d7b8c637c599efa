/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package G4;

/** An input handed to G4.a_2 listeners. */
public class b_2 {
}
