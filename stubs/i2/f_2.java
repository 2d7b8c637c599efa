/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package i2;

/** A transport backend. */
public interface f_2 {
}
