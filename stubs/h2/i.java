/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package h2;

/** An event: c is its payload. */
public final class i {
    public final Object c;

    public i(Object payload) {
        this.c = payload;
    }

    public Object c() {
        return c;
    }
}
