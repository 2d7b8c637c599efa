/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

/** Subscription update parameters builder: u mode, t "no old purchase needed". */
public final class e_2 {
    public boolean t;
    public int u;
}
