/*
 * Runs the whole flow once with sample values. It fills each mutable provider, builds the fixed
 * parts, registers one component made of all of them, then writes every stamp into a single JSON
 * object and prints it. Registering has to come before writing, because the stamps look up their
 * parts through the registry and fail when none is registered.
 */
package example;

import attributes.AttributeStore;
import attributes.AttributionDataHolder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ir.metrix.AttributionData;
import ir.metrix.internal.ComponentRegistry;
import ir.metrix.referrer.ReferrerData;

import java.util.Map;

import core.CoreComponent;
import device.LocationData;
import device.LocationProvider;
import device.NetworkInfo;
import device.NetworkInfoProvider;
import okio.Buffer;
import referrer.ReferrerStore;
import stamp.*;
import user.UserIdProvider;
import util.AppInfo;
import util.AppInfoHelper;

/**
 * Does the app's part: fills the parts with sample values, registers the component made of them,
 * and prints one JSON object holding all ten stamps.
 * */
public final class Example {
    public static void main(String[] args) throws Exception {
        NetworkInfoProvider network = new NetworkInfoProvider();
        network.setNetworkInfo(new NetworkInfo.Mobile("mobile", "LTE", "4G", "02", "262", "1234", "56"));
        LocationProvider location = new LocationProvider();
        location.setLocation(new LocationData(52.52, 13.4,
                new LocationData.Address(Map.of("country", "Germany", "city", "Berlin"))));
        // The default store is play, so the play entry is the one the single-referrer stamp reads;
        // the other entry shows up only in the list stamp.
        ReferrerStore referrers = new ReferrerStore("play");
        referrers.save(new ReferrerData(true, 1200L, 1800L, "utm_source=sample", "play"));
        // This entry is not available, so in the list output it carries only its availability and
        // store.
        referrers.save(new ReferrerData(false, null, null, null, "other"));
        AttributeStore attributes = new AttributeStore();
        attributes.trackerToken = "token";
        attributes.store = "play";
        attributes.userAttributes.put("plan", "free");
        UserIdProvider userId = new UserIdProvider();
        userId.setUserId("user-1");
        // Registering replaces any earlier component for the class.
        ComponentRegistry.register(CoreComponent.class, new CoreComponent(
                new AttributionDataHolder(new AttributionData("ad", "adSet", "campaign", "source", "subId", "tracker")),
                new AppInfoHelper(42L, new AppInfo("1.2.0", "com.example.app", 1700000000000L, 1710000000000L, "play")),
                network, location, referrers, attributes, userId));

        // The order of this array is the order of the keys in the printed object.
        StampProvider[] stamps = {ConfigStamp.INSTANCE, AcquisitionStamp.INSTANCE, AppInfoStamp.INSTANCE,
                ConnectionInfoStamp.INSTANCE, LocationInfoStamp.INSTANCE, ReferrerInfoStamp.INSTANCE,
                ReferrersListStamp.INSTANCE, SystemAttributesStamp.INSTANCE, UserGlobalAttributesStamp.INSTANCE,
                UserInfoStamp.INSTANCE};
        // An adapter for Object writes plain maps, lists, strings, numbers and booleans as JSON.
        JsonAdapter<Object> adapter = new Moshi.Builder().build().adapter(Object.class);
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        writer.setIndent("  ");
        // Each stamp writes only a name and its value, so the one enclosing object is opened
        // before the loop and closed after it.
        writer.beginObject();
        for (StampProvider stamp : stamps) {
            stamp.toJson(writer, adapter);
        }
        writer.endObject();
        // readUtf8 drains the buffer and returns its whole contents.
        System.out.println(buffer.readUtf8());
    }
}
