package app.util;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** Replaces the target's items with the given ones. */
    public static void setItems(List target, List items) {
        // Clearing first means target and items must not be the same list, or it ends empty.
        target.clear();
        target.addAll(items);
    }
}
