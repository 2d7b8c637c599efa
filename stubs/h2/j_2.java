/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package h2;

/** Where events go: a is the backend name, c extra data. */
public final class j_2 {
    public final String a;
    public final byte[] c;

    public j_2(String backendName, byte[] extras) {
        this.a = backendName;
        this.c = extras;
    }
}
