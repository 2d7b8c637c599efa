// Stand-in for the User Messaging Platform consent SDK (not served here): a consent form's error.
package consentforms;

public class ConsumeParams {
    public final String message;

    public ConsumeParams(String message) {
        this.message = message;
    }
}
