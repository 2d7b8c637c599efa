/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package O4;

/** A server refusal: the status code and a reason code. */
public final class e_2 extends Exception {
    public final int status;
    public final int reason;

    public e_2(String message, int status, int reason) {
        super(message);
        this.status = status;
        this.reason = reason;
    }
}
