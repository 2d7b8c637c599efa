/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package h2;

import java.util.HashMap;
import java.util.Map;

/** Builds an event: a adds a metadata entry, b builds it. */
public final class h_2 {
    private final Object payload;
    private final Map<String, String> metadata = new HashMap<>();

    public h_2(Object payload) {
        this.payload = payload;
    }

    public h_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public i b() {
        return new i(payload, metadata);
    }
}
