package device;

import java.util.Map;

/**
 * A location as the platform gave it, with its address when known.
 * */
public final class LocationData {
    public final Double latitude;
    public final Double longitude;
    public final Address address;

    public LocationData(Double latitude, Double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /**
     * The parts of an address, each under its name.
     * */
    public static final class Address {
        private final Map<String, Object> parts;

        public Address(Map<String, Object> parts) {
            this.parts = parts;
        }

        public Map<String, Object> toMap() {
            return parts;
        }
    }
}
