/*
 * Builds random letter-and-digit strings, drawing each character on its own from a 62-character
 * alphabet with one shared SecureRandom.
 */
package app.elrobex;

import java.security.SecureRandom;

public final class CommonUtils {
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonUtils() {
    }

    /** A random string of the given length, of letters and digits. */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, so every index into ALPHANUMERIC is valid; a length of
            // zero gives an empty string.
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }
}
