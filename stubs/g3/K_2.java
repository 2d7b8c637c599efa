/* Stand-in for a shrunk Google Play services type (not served here), named as the app uses it. */
package g3;

/** A holder of one setting. */
public final class K_2 {
    public final t_2 setting;

    public K_2(t_2 setting) {
        this.setting = setting;
    }
}
