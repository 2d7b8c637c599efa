/* Stand-in for a shrunk Play Billing helper (not served here): the view hook before the price dialog, which has nothing to do without a store. */
package com.google.android.gms.internal.play_billing;

import android.view.View;

public final class B_2 {
    private B_2() {
    }

    public static void g(View view) {
    }
}
