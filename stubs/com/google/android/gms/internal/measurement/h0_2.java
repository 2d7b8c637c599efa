/* Stand-in for a shrunk Google measurement (Firebase Analytics) type, not served here, named as the app uses it. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** The measurement client: runs the tasks handed to it at once and keeps what they record in memory, written to the log. */
public final class h0_2 {
    /** The most user properties one app may set. */
    public static final int MAX_USER_PROPERTIES = 25;

    public final List<Bundle> records = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final String appInstanceId = UUID.randomUUID().toString();
    public String currentScreenName;
    public String currentScreenClass;
    public String appId;
    private final AtomicLong ids = new AtomicLong(System.nanoTime());

    public void f(Object task) {
        ((Runnable) task).run();
    }

    /** Records the values of an event or request under its origin and name. */
    void record(String what, String origin, String name, Bundle bundle) {
        Bundle values = bundle == null ? new Bundle() : new Bundle(bundle);
        values.putString("origin", origin);
        values.putString("name", name);
        record(what, values);
    }

    void record(String what, Bundle values) {
        Bundle entry = new Bundle(values);
        entry.putString("record", what);
        synchronized (records) {
            records.add(entry);
        }
        Log.i("Measurement", what + " " + values);
    }

    /** A new id, unique in this run. */
    public long b() {
        return ids.incrementAndGet();
    }

    /** The records of the given kind and name. */
    public List<Bundle> d(String kind, String name) {
        List<Bundle> found = new ArrayList<>();
        synchronized (records) {
            for (Bundle entry : records) {
                if (kind != null && kind.equals(entry.getString("record")) && (name == null || name.equals(entry.getString("name")))) {
                    found.add(entry);
                }
            }
        }
        return found;
    }

    /** The user properties, or only the named one. */
    public Map<String, Object> e(String origin, String name, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        synchronized (userProperties) {
            for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
                if (name == null || name.equals(entry.getKey())) {
                    found.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return found;
    }

    public int a(String origin) {
        return MAX_USER_PROPERTIES;
    }
}
