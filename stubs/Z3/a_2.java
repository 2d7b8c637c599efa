/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package Z3;

/** A request's timeout action. */
public final class a_2 implements Runnable {
    public a_2(Object client, int kind, Object listener) {
    }

    @Override
    public void run() {
    }
}
