/* Stand-in for a shrunk Google Play services type (not served here), named as the app uses it. */
package g3;

/** A named setting. */
public final class t_2 {
    public final String name;

    public t_2(String name) {
        this.name = name;
    }
}
