package stamp;

import ir.metrix.internal.MetrixException;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;
import device.LocationData;

/**
 * A StampDataProvider that creates location info stamps.
 * <br>This is what a location info stamp looks like:
 * ```json
 *  "location" to {
 *       "lat" to "coordinates-latitude",
 *       "lon" to "coordinates-longitude",
 *       "address" to { each key as string, each value as object }
 *   }
 * ```
 * */
public final class LocationInfoStamp extends AbstractMapStampProvider {
    public static final LocationInfoStamp INSTANCE = new LocationInfoStamp();
    public static final StampType STAMP_TYPE = StampType.LOCATION_INFO_STAMP;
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
            // A null location is allowed. All three keys are still present, each holding null.
            LocationData locationData = component.locationProvider().getLocation();
            // address is null both when there is no location and when the location has no address.
            // Otherwise toMap gives the nested map shown above.
            return MapBuilder.mapOf(
                    Pair.of("lat", locationData == null ? null : locationData.latitude),
                    Pair.of("lon", locationData == null ? null : locationData.longitude),
                    Pair.of("address", locationData != null && locationData.address != null ? locationData.address.toMap() : null)
            );
        } catch (Throwable thrown) {
            // Any failure reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
