// Stand-in for the outside SDK's component registry, written from its callers: the stamps look
// their component up here, and the app registers it.
package ir.metrix.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one component for each class.
 * */
public final class ComponentRegistry {
    private static final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {}

    /**
     * Returns the component registered for the class, or null.
     */
    public static <T> T get(Class<T> componentClass) {
        return componentClass.cast(components.get(componentClass));
    }

    /**
     * Registers the component for the class; null leaves the class with none.
     */
    public static <T> void register(Class<T> componentClass, T component) {
        components.put(componentClass, component);
    }
}
