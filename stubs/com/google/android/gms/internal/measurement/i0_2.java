/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Records a bundle of consent or default settings. */
public final class i0_2 implements Runnable {
    private final h0_2 client;
    private final Bundle bundle;
    public final int kind;

    public i0_2(h0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.record("settings", bundle);
    }
}
