/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package f2;

/** A backend that decorates an event before it is stored. */
public interface c_2 extends i2.f_2 {
    h2.i a(h2.i event);
}
