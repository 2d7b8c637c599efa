/* Stand-in for a shrunk Google Play services helper (not served here): message and error builders. */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class l2 {
    private l2() {
    }

    /** The error for an element of an unexpected kind at index in items. */
    public static RuntimeException i(int index, List items) {
        return new IllegalStateException("unexpected element " + items.get(index));
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }
}
