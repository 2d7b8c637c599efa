/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Records a request under an origin and a name. */
public final class k0_2 implements Runnable {
    private final h0_2 client;
    private final String origin;
    private final String name;
    private final Bundle bundle;
    public final int kind;

    public k0_2(h0_2 client, String origin, String name, Bundle bundle, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.record("request", origin, name, bundle);
    }
}
