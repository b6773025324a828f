// Stand-in for the outside SDK's referrer data, written from its callers, the two referrer stamps.
package ir.metrix.referrer;

/**
 * One store's referrer: whether it is available and, when it is, its times and its text.
 * */
public final class ReferrerData {
    private final boolean available;
    private final Long ibt;
    private final Long referralTime;
    private final String referrer;
    private final String store;

    public ReferrerData(boolean available, Long ibt, Long referralTime, String referrer, String store) {
        this.available = available;
        this.ibt = ibt;
        this.referralTime = referralTime;
        this.referrer = referrer;
        this.store = store;
    }

    public boolean isAvailable() {
        return available;
    }

    public Long getIbt() {
        return ibt;
    }

    public Long getReferralTime() {
        return referralTime;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getStore() {
        return store;
    }
}
