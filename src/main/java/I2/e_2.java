package I2;

import java.util.HashMap;
import java.util.Map;

/** A container of components by type (b), also the root scope (x) that unreached code of DelegateInitializer builds. */
public class e_2 {
    public Object x;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        // A later put for the same type replaces the earlier component.
        components.put(type, component);
    }

    /**
     * Null when no component was put for this type.
     */
    public Object b(Class<?> type) {
        return components.get(type);
    }
}
