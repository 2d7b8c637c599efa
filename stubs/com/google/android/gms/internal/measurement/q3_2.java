/* Stand-in for a shrunk Google measurement (Analytics) flag holder, not served here: flags keep their defaults. */
package com.google.android.gms.internal.measurement;

/** Flags with their default values; a() reads one. */
public final class q3_2 {
    public static final q3_2 a = new q3_2(Boolean.FALSE);
    private final Object value;

    private q3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
