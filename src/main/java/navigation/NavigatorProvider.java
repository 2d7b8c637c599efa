package navigation;

import java.util.LinkedHashMap;

/** Navigator names already read from their @Navigator.Name annotation, by class. */
public final class NavigatorProvider {
    /**
     * Static and raw-typed: one cache for the whole process, kept in insertion order.
     */
    public static final LinkedHashMap annotationNames = new LinkedHashMap();

    private NavigatorProvider() {
    }
}
