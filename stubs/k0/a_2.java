/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package k0;

/** Product parameters builder: t the product details, u_3 its offer token. */
public final class a_2 {
    public Object t;
    public Object u_3;
}
