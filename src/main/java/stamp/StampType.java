/*
 * Enumerates the stamp kinds, each paired with the JSON key its stamp is written under.
 */
package stamp;

public enum StampType {
    ACQUISITION_INFO_STAMP("acquisition"),
    APP_INFO_STAMP("app"),
    REFERRER_INFO_STAMP("referrer"),
    LOCATION_INFO_STAMP("location"),
    CONNECTION_INFO_STAMP("connection"),
    DEVICE_INFO_STAMP("device"),
    SIM_INFO_STAMP("sim"),
    USER_INFO_STAMP("user"),
    SYSTEM_ATTRIBUTES_STAMP("systemAttr"),
    USER_GLOBAL_ATTRIBUTES_STAMP("userAttr"),
    REFERRERS_LIST_STAMP("referrers"),
    CONFIG_STAMP("config");

    /**
     * writeStamp writes this as the name before the data, so CONFIG_STAMP's data appears under
     * "config".
     */
    private final String stampName;

    StampType(String stampName) {
        this.stampName = stampName;
    }

    public final String getStampName() {
        return stampName;
    }
}
