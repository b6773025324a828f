package stamp;

import ir.metrix.internal.MetrixException;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;
import device.NetworkInfo;

/**
 * A StampDataProvider that creates connection info stamps.
 * <br>When the connection is cellular, this is what a connection info stamp looks like:
 * ```json
 * "connection" to {
 *       "connectionType" to "mobile-connection-type",
 *       "networkType" to "mobile-network-type",
 *       "dataAvailability" to true,
 *       "networkGeneration" to "mobile-network-generation",
 *       "mnc" to "mobile-mnc",
 *       "mcc" to "mobile-mcc",
 *       "gsmCid" to "mobile-gsm-cid",
 *       "gsmLac" to "mobile-gsm-lac"
 *   }
 * ```<br>
 * <br>When the connection is wifi, this is what a connection info stamp looks like:
 * ```json
 * "connection" to {
 *       "connectionType" to "wifi-connection-type",
 *       "wifiRouterBSSId" to "wifi-wifi-router-bssId",
 *   }
 * ```<br>
 * <br>When there's no connection, this is what a connection info stamp looks like:
 * ```json
 * "connection" to {
 *       "connectionType" to "none-connection-type",
 *   }
 * ```
 * */
public final class ConnectionInfoStamp extends AbstractMapStampProvider {
    public static final ConnectionInfoStamp INSTANCE = new ConnectionInfoStamp();
    public static final StampType STAMP_TYPE = StampType.CONNECTION_INFO_STAMP;
    public static CoreComponent coreComponent;

    @Override
    public StampType getStampType() {
        return STAMP_TYPE;
    }

    @Override
    public Map<String, Object> getData() {
        try {
            CoreComponent component = ir.metrix.internal.ComponentRegistry.get(CoreComponent.class);
            if (component == null) {
                throw new MetrixException("Error trying to retrieve Metrix instance in stamp data provider");
            }
            coreComponent = component;
            // A null network info throws NullPointerException on the next line. Like any other
            // failure, it is rethrown unchanged.
            NetworkInfo connection = component.networkInfoProvider().getNetworkInfo();
            // The map is mutable because the branches below add keys by connection subtype.
            // connectionType is the only key every connection stamp has.
            Map<String, Object> data = MapBuilder.mutableMapOf(Pair.of("connectionType", connection.connectionType));
            if (connection instanceof NetworkInfo.Mobile) {
                NetworkInfo.Mobile networkInfo = (NetworkInfo.Mobile) connection;
                data.put("networkType", networkInfo.networkType);
                // Always true in this branch. It is not read from the network info.
                data.put("dataAvailability", true);
                data.put("networkGeneration", networkInfo.networkGeneration);
                data.put("mnc", networkInfo.mnc);
                data.put("mcc", networkInfo.mcc);
                data.put("gsmCid", networkInfo.gsmCid);
                data.put("gsmLac", networkInfo.gsmLac);
            } else if (connection instanceof NetworkInfo.Wifi) {
                NetworkInfo.Wifi networkInfo = (NetworkInfo.Wifi) connection;
                // Wifi gets only its router BSSID. Any other subtype, such as no connection, keeps
                // just connectionType.
                data.put("wifiRouterBSSId", networkInfo.wifiRouterBssId);
            }
            return data;
        } catch (Throwable thrown) {
            // Failures are not swallowed here. The caller gets the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
