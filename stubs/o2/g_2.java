/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package o2;

/** One metadata row of an event: a name, b value. */
public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
