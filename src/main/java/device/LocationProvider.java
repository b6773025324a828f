package device;

/**
 * Holds the location the platform last gave, null when none is known.
 * */
public final class LocationProvider {
    private LocationData location;

    public LocationData getLocation() {
        return location;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }
}
