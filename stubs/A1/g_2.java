/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

/** Purchase flow parameters: t package-name flag, u subscription update, v products, w old-style SKUs. */
public final class g_2 {
    public boolean t;
    public Object u;
    public Object v;
    public Object w;
}
