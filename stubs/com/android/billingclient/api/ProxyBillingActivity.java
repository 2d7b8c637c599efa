/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Target of the buy intent; with no store it closes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once, while Play Billing's activity launches the purchase flow.
        finish();
    }
}
