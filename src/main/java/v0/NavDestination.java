package v0;

import android.os.Bundle;

/** A screen of a navigation graph: A its id, u the graph it belongs to. */
public class NavDestination {
    public static final int C = 0;
    public final int A;
    public NavGraph u;

    public NavDestination(int id) {
        this.A = id;
    }

    /** The arguments this screen opens with: its defaults overlaid by the given ones. */
    public Bundle c(Bundle args) {
        // Always a new Bundle, so changing its keys never changes the caller's; null gives an
        // empty one.
        return args == null ? new Bundle() : new Bundle(args);
    }
}
