package app.home.actions;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {

    /**
     * Copy-on-write, so listeners can be iterated while others are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public s6.f_2 callback;
    public boolean flag;
    public int priority;
    public Object target;

    public ListenerHolder(int priority, n0.u_2 fragment) {
        // Fragment-bound holders start with flag true; the Object overload below starts with
        // false.
        this(true);
        this.priority = priority;
        this.target = fragment;
    }

    public ListenerHolder(Object obj, int i) {
        this(false);
        this.priority = i;
        this.target = obj;
    }

    public ListenerHolder(boolean z) {
        this.flag = z;
        this.listeners = new CopyOnWriteArrayList();
    }
}
