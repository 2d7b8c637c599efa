/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package y2;

/** Purchase flow parameters builder: u the product parameters, v the subscription update. */
public final class v0_2 {
    public Object u;
    public Object v;

    public v0_2(int kind, boolean flag) {
    }
}
