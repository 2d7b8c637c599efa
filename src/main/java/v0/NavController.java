package v0;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Navigation state: a the context, o the lifecycle owner, g() the graph, f() the current screen, h() the host state. */
public final class NavController {
    public final Context a;
    public final LifecycleOwner o;
    /**
     * graph and current start null until set; g() and f() return them as they are.
     */
    public NavGraph graph;
    public NavDestination current;

    public NavController(Context context, LifecycleOwner owner) {
        this.a = context;
        this.o = owner;
    }

    public NavGraph g() {
        return graph;
    }

    public NavDestination f() {
        return current;
    }

    public Lifecycle.State h() {
        // With no owner the state reads INITIALIZED, as if not yet created.
        return o == null ? Lifecycle.State.INITIALIZED : o.getLifecycle().getCurrentState();
    }
}
