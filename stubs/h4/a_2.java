/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package h4;

/** A registered component: f is its factory. */
public final class a_2 {
    public final c_2 f;

    public a_2(c_2 factory) {
        this.f = factory;
    }
}
