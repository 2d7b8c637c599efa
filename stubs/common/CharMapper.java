/* Stand-in for a Firebase internal type (Firebase is not served here), named as the app uses it. */
package common;

/** Reads a stored consent setting from its one-character form. */
public final class CharMapper {
    private CharMapper() {
    }

    public static InitState ofChar(char c) {
        switch (c) {
            case '0':
                return InitState.DENIED;
            case '1':
                return InitState.GRANTED;
            default:
                return InitState.UNINITIALIZED;
        }
    }
}
