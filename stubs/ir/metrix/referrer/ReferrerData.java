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

    public boolean a() {
        return available;
    }

    public Long b() {
        return ibt;
    }

    public Long c() {
        return referralTime;
    }

    public String d() {
        return referrer;
    }

    public String e() {
        return store;
    }
}
