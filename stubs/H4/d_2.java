/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package H4;

import p3.n_2;

/** This installation: d its id, f its token (none without a server). */
public final class d_2 {
    public n_2 d() {
        return new n_2(null, new IllegalStateException("no installation service"));
    }

    public n_2 f() {
        return new n_2(null, new IllegalStateException("no installation service"));
    }
}
