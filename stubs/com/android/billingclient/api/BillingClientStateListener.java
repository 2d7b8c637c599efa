/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
