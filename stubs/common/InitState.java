/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

/** A stored consent setting. */
public enum InitState {
    UNINITIALIZED, DENIED, GRANTED
}
