/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package k2;

/** Why events were dropped. */
public enum c_2 {
    INVALID_PAYLOD
}
