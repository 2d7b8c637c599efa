/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package p2;

/** A guard that runs critical sections one at a time. */
public interface c_2 {
}
