/*
 * Builds the "referrers" stamp as a list: getData looks up the core component, reads every stored
 * referrer record and turns each into a five-entry map, keeping the order in which the records are
 * iterated. Unlike the single referrer stamp, each entry also carries its "store", so records from
 * different stores stay apart. Any failure leaves getData unchanged through rethrow.
 */
package stamp;

import ir.metrix.internal.MetrixException;
import ir.metrix.referrer.ReferrerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import collections.CollectionUtils;
import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;

/**
 * A StampDataProvider that creates referrers stamp list.
 * <br>This is what a referrers list stamp looks like:
 * ```json
 *  "referrers" to [
 *     {"available": true, "store": "store-name", "ibt": 1200, "referralTime": 1800, "referrer": "referrer-string"},
 *     {"available": false, "store": "store-name"}
 *   ]
 * ```
 * */
public final class ReferrersListStamp extends ListStampProvider {
    public static final ReferrersListStamp INSTANCE = new ReferrersListStamp();
    public static final StampType STAMP_TYPE = StampType.REFERRERS_LIST_STAMP;
    public static CoreComponent coreComponent;

    @Override
    public StampType getStampType() {
        return STAMP_TYPE;
    }

    @Override
    public List<Map<String, Object>> getData() {
        try {
            CoreComponent component = ir.metrix.internal.ComponentRegistry.get(CoreComponent.class);
            if (component == null) {
                // A null lookup result becomes a MetrixException before any referrer data is read.
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            coreComponent = component;
            Iterable<ReferrerData> referrerDataList = component.referrerStore().getAllReferrerData();
            // The capacity only presizes the list, with 10 passed as the fallback; the list still
            // grows past it, so two records give a list of two maps.
            List<Map<String, Object>> referrerDataMapList = new ArrayList<>(CollectionUtils.sizeOrDefault(referrerDataList, 10));
            for (ReferrerData referrerData : referrerDataList) {
                referrerDataMapList.add(MapBuilder.mapOf(
                        Pair.of("available", referrerData.isAvailable()),
                        Pair.of("store", referrerData.getStore()),
                        Pair.of("ibt", referrerData.getIbt()),
                        Pair.of("referralTime", referrerData.getReferralTime()),
                        Pair.of("referrer", referrerData.getReferrer())
                ));
            }
            return referrerDataMapList;
        } catch (Throwable thrown) {
            // The throw is for the compiler only; rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
