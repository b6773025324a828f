package stamp;

import ir.metrix.AttributionData;
import ir.metrix.internal.MetrixException;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;

/**
 * A StampDataProvider that creates acquisition stamps.
 * <br>This is what an acquisition stamp looks like:
 * ```json
 *  "acquisition" to {
 *       "source" to "attribution-source",
 *       "campaign" to "attribution-campaign",
 *       "adSet" to "attribution-adSet",
 *       "ad" to "attribution-ad",
 *       "trackerToken" to "attribution-trackerToken",
 *       "subId" to "attribution-subId"
 *   }
 * ```
 * */
public final class AcquisitionStamp extends AbstractMapStampProvider {
    public static final AcquisitionStamp INSTANCE = new AcquisitionStamp();
    public static final StampType STAMP_TYPE = StampType.ACQUISITION_INFO_STAMP;
    public static CoreComponent coreComponent;

    @Override
    public StampType getStampType() {
        return STAMP_TYPE;
    }

    @Override
    public Map<String, Object> getData() {
        try {
            CoreComponent component = ir.metrix.internal.ComponentRegistry.get(CoreComponent.class);
            // A null component stops the stamp with MetrixException instead of returning a map of
            // nulls.
            if (component == null) {
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            coreComponent = component;
            AttributionData data = component.attributionHolder().getAttributionData();
            return MapBuilder.mapOf(Pair.of("source", data.getSource()),
                    Pair.of("campaign", data.getCampaign()),
                    Pair.of("adSet", data.getAdSet()),
                    Pair.of("ad", data.getAd()),
                    Pair.of("trackerToken", data.getTrackerToken()),
                    Pair.of("subId", data.getSubId()));
        } catch (Throwable thrown) {
            // Every throwable, including the MetrixException above, reaches the caller unchanged.
            // rethrow never returns, so this throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and lets a checked exception escape without a
        // throws clause.
        throw (T) thrown;
    }
}
