/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package H4;

/** Which app detail to report: t. */
public final class g_2 {
    public final int t;

    public g_2(int which) {
        this.t = which;
    }
}
