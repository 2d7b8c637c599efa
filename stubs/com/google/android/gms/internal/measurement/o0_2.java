/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Records an event under an origin and a name. */
public final class o0_2 implements Runnable {
    private final h0_2 client;
    private final String origin;
    private final String name;
    private final Bundle bundle;
    private final boolean fromApp;

    public o0_2(h0_2 client, String origin, String name, Bundle bundle, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.bundle = bundle;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        Bundle values = bundle == null ? new Bundle() : new Bundle(bundle);
        values.putBoolean("fromApp", fromApp);
        client.record("event", origin, name, values);
    }
}
