/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package n2;

/** The uploader: c and i are its event store. */
public final class i {
    public final Object c;
    public final Object i;

    public i(Object store) {
        this.c = store;
        this.i = store;
    }
}
