package i7;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A scope of definitions that only unreached code of DelegateInitializer builds (kind 12): a() gives the instance of a type, made once. */
public class b_2 {
    private final Map<KClass<?>, Object> instances = new HashMap<>();
    private final Map<KClass<?>, Function0<?>> factories = new HashMap<>();

    public void declare(KClass<?> type, Function0<?> factory) {
        factories.put(type, factory);
    }

    /**
     * Synchronized, so concurrent first calls make one instance. qualifier and parameters are not
     * read: there is one instance per type.
     */
    public synchronized Object a(Object qualifier, Function0<?> parameters, KClass<?> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Function0<?> factory = factories.get(type);
            if (factory == null) {
                // An undeclared type throws instead of returning null.
                throw new IllegalStateException("No definition for " + type);
            }
            instance = factory.invoke();
            // A factory that returns null is called again next time, since a null entry counts as
            // missing.
            instances.put(type, instance);
        }
        return instance;
    }
}
