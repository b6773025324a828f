/*
 * Builds the "systemAttr" stamp from the core component's attribute store. It reports the tracker
 * token and store as a two-entry map, which the inherited toJson writes under "systemAttr". Any
 * failure leaves getData unchanged through rethrow.
 */
package stamp;

import attributes.AttributeStore;

import ir.metrix.internal.MetrixException;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;

/**
 * A StampDataProvider that creates system attributes stamps.
 * <br>This is what a system attributes stamp looks like:
 * ```json
 * "systemAttr" to {
 *          "trackerToken" to "attributes-trackerToken",
 *          "store" to "attributes-store"
 *   }
 * ```
 * */
public final class SystemAttributesStamp extends AbstractMapStampProvider {
    public static final SystemAttributesStamp INSTANCE = new SystemAttributesStamp();
    public static final StampType STAMP_TYPE = StampType.SYSTEM_ATTRIBUTES_STAMP;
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
                // Stops before the attribute store is read when no core component is registered.
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            coreComponent = component;
            AttributeStore systemAttributes = component.attributes();
            // An empty string is reported as null: a store of "" gives null, while "abc" stays
            // "abc". Both fields are read with length(), so they must be non-null here.
            return MapBuilder.mapOf(
                    Pair.of("trackerToken", systemAttributes.trackerToken.length() > 0 ? systemAttributes.trackerToken : null),
                    Pair.of("store", systemAttributes.store.length() > 0 ? systemAttributes.store : null)
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without being declared.
        throw (T) thrown;
    }
}
