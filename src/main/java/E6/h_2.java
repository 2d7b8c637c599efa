/*
 * Keeps one shared g_2 instance in b; the class itself cannot be instantiated.
 */
package E6;

/** Receive results. */
public final class h_2 {
    public static final g_2 b = new g_2();

    private h_2() {
    }
}
