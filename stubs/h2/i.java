/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package h2;

import java.util.Map;

/** An event: its payload and metadata; c() rebuilds it. */
public final class i {
    public final Object payload;
    public final Map<String, String> metadata;
    public final i c = this;

    public i(Object payload) {
        this(payload, new java.util.HashMap<>());
    }

    public i(Object payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public h_2 c() {
        h_2 builder = new h_2(payload);
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            builder.a(entry.getKey(), entry.getValue());
        }
        return builder;
    }
}
