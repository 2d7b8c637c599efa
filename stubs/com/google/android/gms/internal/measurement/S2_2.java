/* Stand-in for a shrunk Google measurement (Analytics) flag holder, not served here: flags keep their defaults. */
package com.google.android.gms.internal.measurement;

/** A flag source; get() readies it. */
public final class S2_2 {
    public static final S2_2 u = new S2_2();

    public Object get() {
        return this;
    }
}
