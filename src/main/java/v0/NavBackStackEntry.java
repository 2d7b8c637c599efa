package v0;

import android.os.Bundle;

/** A screen on the back stack: u its destination, b() its arguments. */
public final class NavBackStackEntry {
    public final NavDestination u;
    private final Bundle args;

    /**
     * args is kept as given, not copied; b() returns null if null was passed.
     */
    public NavBackStackEntry(NavDestination destination, Bundle args) {
        this.u = destination;
        this.args = args;
    }

    public Bundle b() {
        return args;
    }
}
