/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package json.encoding;

/** An enum that is encoded as its number. */
public interface NumberedEnum {
    int getNumber();
}
