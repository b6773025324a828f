package attributes;

import ir.metrix.AttributionData;

/**
 * Keeps the attribution data behind a delegate, which gives it back to whoever reads it.
 * */
public final class AttributionDataHolder {
    /**
     * The holder's delegated properties in order; entry 1 is the attribution data's.
     */
    public static final String[] delegatedProperties = {"attributionRequested", "attributionData"};

    public final Delegate attributionDataDelegate;

    public AttributionDataHolder(AttributionData attributionData) {
        attributionDataDelegate = new Delegate(attributionData);
    }

    /**
     * Holds one value and gives it back for the property it is read through.
     * */
    public static final class Delegate {
        private final Object value;

        public Delegate(Object value) {
            this.value = value;
        }

        public Object getValue(Object thisRef, Object property) {
            return value;
        }
    }
}
