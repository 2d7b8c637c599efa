package v0;

import android.os.Bundle;

/** Opens destinations of one kind; c returns where it went, b() its state. */
public class Navigator {
    private final i state;

    public Navigator(NavController controller) {
        this.state = new i(controller);
    }

    /**
     * Returns the destination unchanged; args and options are not read here.
     */
    public NavDestination c(NavDestination destination, Bundle args, NavOptions options) {
        return destination;
    }

    public i b() {
        return state;
    }
}
