/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package e2;

/** Event priorities. */
public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
