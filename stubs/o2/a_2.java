/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package o2;

/** Event store settings: b is the most events loaded at once. */
public final class a_2 {
    public final int b;

    public a_2(int limit) {
        this.b = limit;
    }
}
