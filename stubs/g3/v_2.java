/* Stand-in for a shrunk Google Play services type (not served here), named as the app uses it. */
package g3;

public final class v_2 {
    private v_2() {
    }

    /** Checks that a setting is present. */
    public static void c(t_2 setting) {
        if (setting == null) {
            throw new NullPointerException("setting");
        }
    }
}
