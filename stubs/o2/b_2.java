/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package o2;

/** A stored event: a its id, b its destination, c the event. */
public final class b_2 {
    public final long a;
    public final Object b;
    public final h2.i c;

    public b_2(long id, Object destination, h2.i event) {
        this.a = id;
        this.b = destination;
        this.c = event;
    }
}
