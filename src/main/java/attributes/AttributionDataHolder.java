package attributes;

import ir.metrix.AttributionData;

/**
 * Keeps the attribution data and gives it back to whoever reads it.
 * */
public final class AttributionDataHolder {
    private final AttributionData attributionData;

    public AttributionDataHolder(AttributionData attributionData) {
        this.attributionData = attributionData;
    }

    public AttributionData getAttributionData() {
        return attributionData;
    }
}
