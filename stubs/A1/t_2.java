/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import com.android.billingclient.api.BillingResult;

/** Billing log events: a(event, operation, result) for a failure, b(event) for a plain event. */
public final class t_2 {
    private t_2() {
    }

    public static String a(int event, int operation, BillingResult result) {
        return "billing event " + event + " op " + operation + " code " + result.b;
    }

    public static String b(int event) {
        return "billing event " + event;
    }
}
