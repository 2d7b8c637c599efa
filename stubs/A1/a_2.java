/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

/** Acknowledge parameters: a is the purchase token. */
public final class a_2 {
    public String a;
}
