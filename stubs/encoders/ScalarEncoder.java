/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package encoders;

/** Writes a value as one bare value. */
public interface ScalarEncoder extends Encoder {
}
