/*
 * Models the device's connection as a base class that carries only the connection type, with
 * Mobile and Wifi subclasses that add cellular or wifi details. A plain base instance means there
 * is no connection, so a reader must check the subclass before it can reach the extra fields.
 */
package device;

/**
 * The device's connection as the platform gave it. A NetworkInfo that is neither Mobile nor Wifi
 * has no connection.
 * */
public class NetworkInfo {
    public final String connectionType;

    /**
     * Public, so a no-connection value can be made directly, as the test does with the type none.
     */
    public NetworkInfo(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * A cellular connection.
     * */
    public static final class Mobile extends NetworkInfo {
        /**
         * Every cellular detail is kept as the string it was given, with no parsing or checks.
         */
        public final String networkType;
        public final String networkGeneration;
        public final String mnc;
        public final String mcc;
        public final String gsmCid;
        public final String gsmLac;

        public Mobile(String connectionType, String networkType, String networkGeneration, String mnc, String mcc,
                      String gsmCid, String gsmLac) {
            super(connectionType);
            this.networkType = networkType;
            this.networkGeneration = networkGeneration;
            this.mnc = mnc;
            this.mcc = mcc;
            this.gsmCid = gsmCid;
            this.gsmLac = gsmLac;
        }
    }

    /**
     * A wifi connection.
     * */
    public static final class Wifi extends NetworkInfo {
        /**
         * Holds the router's address as given, unchecked.
         */
        public final String wifiRouterBssId;

        public Wifi(String connectionType, String wifiRouterBssId) {
            super(connectionType);
            this.wifiRouterBssId = wifiRouterBssId;
        }
    }
}
