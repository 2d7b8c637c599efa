/* Stand-in for a shrunk Firebase Remote Config type (not served here), named as the app uses it; nothing reaches a server. */
package P4;

import java.util.concurrent.Executor;

/** The fetch handler: g its metadata, c its executor, a the installation service. */
public final class h_2 {
    public final k_2 g;
    public final Executor c;
    public final Object a;

    public h_2(k_2 metadata, Executor executor, Object installations) {
        this.g = metadata;
        this.c = executor;
        this.a = installations;
    }
}
