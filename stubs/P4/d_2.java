/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package P4;

/** The fetched values cache: c is the latest stored task. */
public final class d_2 {
    public Object c;
}
