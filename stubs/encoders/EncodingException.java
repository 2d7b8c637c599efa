/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
