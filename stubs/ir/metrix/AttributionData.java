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

    public String getAd() {
        return ad;
    }

    public String getAdSet() {
        return adSet;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getSource() {
        return source;
    }

    public String getSubId() {
        return subId;
    }

    public String getTrackerToken() {
        return trackerToken;
    }
}
