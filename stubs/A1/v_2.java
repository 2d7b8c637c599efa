/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import com.android.billingclient.api.BillingResult;

/** The client's stock answers. */
public final class v_2 {
    public static final BillingResult a = new BillingResult(0);
    public static final BillingResult b = a(5, "Pending purchases not enabled.");
    public static final BillingResult f = a(-2, "Client does not support extra params.");
    public static final BillingResult g = a(5, "Invalid purchase token.");
    public static final BillingResult j = a(-1, "Service connection is disconnected.");
    public static final BillingResult k = a(-3, "Timeout communicating with service.");
    public static final BillingResult l = a(-2, "Client does not support subscriptions.");
    public static final BillingResult m = a(-2, "Client does not support multi-item purchases.");
    public static final BillingResult n = a(-2, "Client does not support offer id token.");
    public static final BillingResult o = a(-2, "Client does not support ProductDetails.");
    public static final BillingResult q = a(5, "Missing listener.");

    private v_2() {
    }

    public static BillingResult a(int code, String message) {
        BillingResult result = new BillingResult(code);
        result.c = message;
        return result;
    }
}
