/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

/** The empty immutable list. */
public final class h_2 extends e_2 {
    public static final e_2 x = new h_2();

    private h_2() {
        super(new ArrayList<Object>());
    }
}
