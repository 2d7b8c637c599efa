/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package m2;

import java.util.logging.Logger;

/** The event scheduler: c finds a backend by name, e guards the event store. */
public final class a_2 {
    public static final Logger f = Logger.getLogger("TransportRuntime");
    public final Registry c;
    public final p2.c_2 e;

    public a_2(Registry registry, p2.c_2 guard) {
        this.c = registry;
        this.e = guard;
    }

    /** Backends by name; null for an unknown one. */
    public interface Registry {
        i2.f_2 a(String name);
    }
}
