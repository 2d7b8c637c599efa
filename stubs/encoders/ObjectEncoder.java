/* Stand-in for a Firebase encoders type (firebase-encoders is not served here), named as the app uses it. */
package encoders;

/** Writes an object as named fields. */
public interface ObjectEncoder extends Encoder {
}
