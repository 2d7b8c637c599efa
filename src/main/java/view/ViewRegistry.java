package view;

import java.util.WeakHashMap;

/** Per-view state kept without holding the views. */
public final class ViewRegistry {
    /**
     * Weak keys: an entry goes once its view is collected, unless its value refers back to the
     * view.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
