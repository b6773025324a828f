// Stand-in for the outside SDK's attribution data, written from its caller, the acquisition stamp.
package ir.metrix;

/**
 * Where the app's install came from.
 * */
public final class AttributionData {
    private final String ad;
    private final String adSet;
    private final String campaign;
    private final String source;
    private final String subId;
    private final String trackerToken;

    public AttributionData(String ad, String adSet, String campaign, String source, String subId, String trackerToken) {
        this.ad = ad;
        this.adSet = adSet;
        this.campaign = campaign;
        this.source = source;
        this.subId = subId;
        this.trackerToken = trackerToken;
    }

    public String a() {
        return ad;
    }

    public String b() {
        return adSet;
    }

    public String c() {
        return campaign;
    }

    public String d() {
        return source;
    }

    public String e() {
        return subId;
    }

    public String g() {
        return trackerToken;
    }
}
