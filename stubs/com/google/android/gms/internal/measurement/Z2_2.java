/* Stand-in for a shrunk Google measurement (Analytics) flag holder, not served here: flags keep their defaults. */
package com.google.android.gms.internal.measurement;

/** Flags with their default values; a() reads one. */
public final class Z2_2 {
    public static final Z2_2 Q = new Z2_2(0L);
    public static final Z2_2 U = new Z2_2(0L);
    public static final Z2_2 W = new Z2_2(0L);
    public static final Z2_2 N = new Z2_2(0L);
    public static final Z2_2 h = new Z2_2(0L);
    public static final Z2_2 b0 = new Z2_2(0L);
    public static final Z2_2 m = new Z2_2(0L);
    public static final Z2_2 s = new Z2_2(0L);
    private final Object value;

    private Z2_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
