package stamp;

import ir.metrix.internal.MetrixException;

import java.util.Map;

import core.CoreComponent;

/**
 * A StampDataProvider that creates user global attributes stamps.
 * <br>This is what a user global attributes stamp looks like:
 * ```json
 *"userAttr" to { "key" to "value" }
 * ```
 * */
public final class UserGlobalAttributesStamp extends AbstractMapStampProvider {
    public static final UserGlobalAttributesStamp INSTANCE = new UserGlobalAttributesStamp();
    public static final StampType STAMP_TYPE = StampType.USER_GLOBAL_ATTRIBUTES_STAMP;
    public static CoreComponent coreComponent;

    @Override
    public StampType getStampType() {
        return STAMP_TYPE;
    }

    @Override
    public Map<String, Object> getData() {
        try {
            CoreComponent component = ir.metrix.internal.ComponentRegistry.get(CoreComponent.class);
            if (component == null) {
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            coreComponent = component;
            // No copy is made; the store's own map is returned. The raw cast only changes its
            // generic type and checks no entries. An empty map gives an empty stamp.
            return (Map<String, Object>) (Map) component.attributes().userAttributes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
