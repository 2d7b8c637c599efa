/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package com.android.billingclient.api;

/** A billing answer: b is the response code (0 = OK), c the debug message. Also carries a subscription update's mode (b) and old token (c). */
public final class BillingResult {
    public int b;
    public String c;

    public BillingResult(int code) {
        this.b = code;
    }

    public int getResponseCode() {
        return b;
    }

    public String getDebugMessage() {
        return c == null ? "" : c;
    }
}
