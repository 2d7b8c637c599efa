/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Records the start (kind 0) or the end (kind 1) of a named scope. */
public final class m0_2 implements Runnable {
    private final h0_2 client;
    private final String name;
    public final int kind;

    public m0_2(h0_2 client, String name, int kind) {
        this.client = client;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle values = new Bundle();
        values.putString("name", name);
        client.record(kind == 0 ? "scope_begin" : "scope_end", values);
    }
}
