/* Stand-in for a shrunk Google Play services type (not served here), named as the app uses it. */
package g3;

public final class u_2 {
    public static final t_2 b = new t_2("default");

    private u_2() {
    }
}
