/*
 * Builds the "referrer" stamp: getData looks up the core component, reads its stored referrer data
 * and returns it as a four-entry map. The inherited toJson writes that map under the key from
 * REFERRER_INFO_STAMP. Any failure, including a missing component, leaves getData unchanged
 * through rethrow.
 */
package stamp;

import ir.metrix.internal.MetrixException;
import ir.metrix.referrer.ReferrerData;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;

/**
 * A StampDataProvider that creates referrer stamps.
 * <br>This is what a referrer stamp looks like:
 * ```json
 *  "referrer" to {
 *       "available" to true,
 *       "ibt" to 1200,
 *       "referralTime" to 1800,
 *       "referrer" to "referrer-string"
 *   }
 * ```
 * */
public final class ReferrerInfoStamp extends AbstractMapStampProvider {
    public static final ReferrerInfoStamp INSTANCE = new ReferrerInfoStamp();
    public static final StampType STAMP_TYPE = StampType.REFERRER_INFO_STAMP;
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
                // A null lookup result becomes a MetrixException, so the later steps always have a
                // component.
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            // Stores the found component in the static field, which is replaced on each call.
            coreComponent = component;
            ReferrerData referrerData = component.referrerStore().getReferrerData();
            return MapBuilder.mapOf(
                    Pair.of("available", referrerData.isAvailable()),
                    Pair.of("ibt", referrerData.getIbt()),
                    Pair.of("referralTime", referrerData.getReferralTime()),
                    Pair.of("referrer", referrerData.getReferrer())
            );
        } catch (Throwable thrown) {
            // rethrow always throws and never returns; the throw keyword is here so the compiler
            // sees this branch end.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
