package referrer;

import ir.metrix.referrer.ReferrerData;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one referrer data per store, in the order the stores were first saved.
 * */
public final class ReferrerStore {
    private final String defaultStore;
    private final Map<String, ReferrerData> referrers = new LinkedHashMap<>();

    /**
     * The default store is the one read when no store is named.
     */
    public ReferrerStore(String defaultStore) {
        this.defaultStore = defaultStore;
    }

    /**
     * Saves the data under its own store, in place of what that store had.
     */
    public void save(ReferrerData referrerData) {
        referrers.put(referrerData.getStore(), referrerData);
    }

    public Collection<ReferrerData> getAllReferrerData() {
        return referrers.values();
    }

    /**
     * Returns the default store's referrer data, null when none is saved.
     */
    public ReferrerData getReferrerData() {
        return referrers.get(defaultStore);
    }
}
