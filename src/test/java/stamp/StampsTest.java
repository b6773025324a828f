/*
 * Checks each stamp's data map and JSON text against parts held as fields of the test. Before
 * every test a new component is registered around this instance's providers, so a test can set a
 * provider and the next stamp it reads sees the change. Several tests compare exact strings, so
 * they also pin key order. The registry is static: the last test leaves null registered, and the
 * next setup replaces it.
 */
package stamp;

import static org.junit.jupiter.api.Assertions.*;

import attributes.AttributeStore;
import attributes.AttributionDataHolder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ir.metrix.AttributionData;
import ir.metrix.internal.MetrixException;
import ir.metrix.internal.ComponentRegistry;
import ir.metrix.referrer.ReferrerData;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import core.CoreComponent;
import device.LocationData;
import device.LocationProvider;
import device.NetworkInfo;
import device.NetworkInfoProvider;
import okio.Buffer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import referrer.ReferrerStore;
import user.UserIdProvider;
import util.AppInfo;
import util.AppInfoHelper;

class StampsTest {
    /**
     * Holds no per-test state, so one adapter is shared by all tests.
     */
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);
    /**
     * These are the same instances the component hands out, so setting one inside a test changes
     * what the stamps read.
     */
    private final NetworkInfoProvider network = new NetworkInfoProvider();
    private final LocationProvider location = new LocationProvider();
    /**
     * Play is the default store, which decides the entry the single-referrer stamp reads.
     */
    private final ReferrerStore referrers = new ReferrerStore("play");
    private final AttributeStore attributes = new AttributeStore();
    private final UserIdProvider userId = new UserIdProvider();

    @BeforeEach
    void register() {
        // JUnit Jupiter makes a new test instance per method, so each registration wraps fresh,
        // empty providers.
        ComponentRegistry.register(CoreComponent.class, new CoreComponent(
                new AttributionDataHolder(new AttributionData("ad", "set", "camp", "src", "sub", "tok")),
                new AppInfoHelper(7L, new AppInfo("1.0", "app.pkg", 10L, 20L, "market")),
                network, location, referrers, attributes, userId));
    }

    // Writes the stamp inside one object, as an app does.
    private static String json(StampProvider stamp) throws IOException {
        // A JsonWriter cannot take a bare name at the top level, so the stamp's name and value
        // have to go inside an open object.
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        writer.beginObject();
        stamp.toJson(writer, ADAPTER);
        writer.endObject();
        return buffer.readUtf8();
    }

    @Test
    void configStampHoldsTheCurrentTime() throws IOException {
        // The time is read before getData, so the stamp's timestamp must lie between this value
        // and the later reading.
        long before = System.currentTimeMillis();
        long timestamp = (Long) ConfigStamp.INSTANCE.getData().get("timestamp");
        assertTrue(before <= timestamp && timestamp <= System.currentTimeMillis());
        // The regex pins the shape, one config key holding only a digit timestamp, since the exact
        // value changes.
        assertTrue(json(ConfigStamp.INSTANCE).matches("\\{\"config\":\\{\"timestamp\":\\d+}}"));
    }

    @Test
    void acquisitionStampHoldsTheAttributionData() throws IOException {
        // Map equality ignores order, so this assertion checks contents only; trackerToken comes
        // from the attribution data's last argument, tok, not from the attribute store.
        assertEquals(Map.of("source", "src", "campaign", "camp", "adSet", "set", "ad", "ad", "trackerToken", "tok",
                "subId", "sub"), AcquisitionStamp.INSTANCE.getData());
        // The string comparison adds the key order: source, campaign, adSet, ad, trackerToken,
        // subId.
        assertEquals("{\"acquisition\":{\"source\":\"src\",\"campaign\":\"camp\",\"adSet\":\"set\",\"ad\":\"ad\","
                + "\"trackerToken\":\"tok\",\"subId\":\"sub\"}}", json(AcquisitionStamp.INSTANCE));
    }

    @Test
    void appInfoStampHoldsTheAppsOwnPackage() throws IOException {
        // Here versionCode 7 comes from the helper, while fit 10 and lut 20 are the first install
        // and last update times of the app info.
        assertEquals("{\"app\":{\"versionCode\":7,\"versionName\":\"1.0\",\"packageName\":\"app.pkg\","
                + "\"sdkVersion\":\"1.5.1\",\"fit\":10,\"lut\":20,\"engineName\":\"flutter\",\"installer\":\"market\"}}",
                json(AppInfoStamp.INSTANCE));
    }

    @Test
    void connectionStampHasOneFormForEachKindOfConnection() throws IOException {
        // The mobile form writes dataAvailability true, which no Mobile field holds, between
        // networkType and networkGeneration.
        network.setNetworkInfo(new NetworkInfo.Mobile("mobile", "LTE", "4G", "02", "262", "9", "8"));
        assertEquals("{\"connection\":{\"connectionType\":\"mobile\",\"networkType\":\"LTE\",\"dataAvailability\":true,"
                + "\"networkGeneration\":\"4G\",\"mnc\":\"02\",\"mcc\":\"262\",\"gsmCid\":\"9\",\"gsmLac\":\"8\"}}",
                json(ConnectionInfoStamp.INSTANCE));
        network.setNetworkInfo(new NetworkInfo.Wifi("wifi", "aa:bb"));
        // Wifi is compared as a map, so only its two keys and their values are checked.
        assertEquals(Map.of("connectionType", "wifi", "wifiRouterBSSId", "aa:bb"), ConnectionInfoStamp.INSTANCE.getData());
        // A plain NetworkInfo is the no-connection form, and it writes connectionType alone.
        network.setNetworkInfo(new NetworkInfo("none"));
        assertEquals("{\"connection\":{\"connectionType\":\"none\"}}", json(ConnectionInfoStamp.INSTANCE));
    }

    @Test
    void locationStampHoldsTheCoordinatesAndAddress() throws IOException {
        // The address map is written as a nested object.
        location.setLocation(new LocationData(1.5, 2.5, new LocationData.Address(Map.of("city", "Town"))));
        assertEquals("{\"location\":{\"lat\":1.5,\"lon\":2.5,\"address\":{\"city\":\"Town\"}}}",
                json(LocationInfoStamp.INSTANCE));
    }

    @Test
    void locationStampKeepsItsKeysAsNullsWhenNotKnown() {
        // With no location set, the provider returns null, yet all three keys stay present, in the
        // order lat, lon, address.
        assertEquals("{lat=null, lon=null, address=null}", LocationInfoStamp.INSTANCE.getData().toString());
        location.setLocation(new LocationData(1.5, 2.5, null));
        assertEquals("{lat=1.5, lon=2.5, address=null}", LocationInfoStamp.INSTANCE.getData().toString());
    }

    @Test
    void referrerStampHoldsTheDefaultStoresReferrer() throws IOException {
        // The first save goes under store other and the second under play; only play matches the
        // default, so other-ref never appears, and the store key is left out.
        referrers.save(new ReferrerData(true, 3L, 4L, "other-ref", "other"));
        referrers.save(new ReferrerData(true, 1L, 2L, "ref", "play"));
        assertEquals("{\"referrer\":{\"available\":true,\"ibt\":1,\"referralTime\":2,\"referrer\":\"ref\"}}",
                json(ReferrerInfoStamp.INSTANCE));
    }

    @Test
    void referrerStampFailsWhenTheDefaultStoreHasNone() {
        // Only a non-default store is saved, so getReferrerData returns null and the test expects
        // getData to throw NullPointerException.
        referrers.save(new ReferrerData(true, 3L, 4L, "other-ref", "other"));
        assertThrows(NullPointerException.class, ReferrerInfoStamp.INSTANCE::getData);
    }

    @Test
    void referrersListStampHoldsEveryStoreAndLeavesOutWhatIsNotAvailable() throws IOException {
        // An empty store gives an empty list, not null.
        assertEquals(List.of(), ReferrersListStamp.INSTANCE.getData());
        // Entries follow first-save order, play then other. The unavailable one writes only
        // available and store, leaving out its null times and referrer.
        referrers.save(new ReferrerData(true, 1L, 2L, "ref", "play"));
        referrers.save(new ReferrerData(false, null, null, null, "other"));
        assertEquals("{\"referrers\":[{\"available\":true,\"store\":\"play\",\"ibt\":1,\"referralTime\":2,"
                + "\"referrer\":\"ref\"},{\"available\":false,\"store\":\"other\"}]}", json(ReferrersListStamp.INSTANCE));
    }

    @Test
    void systemAttributesStampHoldsTrackerTokenAndStore() throws IOException {
        // These are the attribute store's own fields, separate from the attribution data's tracker
        // token.
        attributes.trackerToken = "tok";
        attributes.store = "play";
        assertEquals("{\"systemAttr\":{\"trackerToken\":\"tok\",\"store\":\"play\"}}", json(SystemAttributesStamp.INSTANCE));
    }

    @Test
    void userGlobalAttributesStampHoldsTheUsersAttributes() throws IOException {
        // A user attribute is written under its own key inside userAttr.
        attributes.userAttributes.put("plan", "free");
        assertEquals("{\"userAttr\":{\"plan\":\"free\"}}", json(UserGlobalAttributesStamp.INSTANCE));
    }

    @Test
    void userInfoStampHoldsTheUserId() throws IOException {
        // The id set here is read back through the component the stamp looks up.
        userId.setUserId("u1");
        assertEquals("{\"user\":{\"userId\":\"u1\"}}", json(UserInfoStamp.INSTANCE));
    }

    @Test
    void emptyStringsAreSentAsNull() {
        // The user id and both system attributes start as the empty string, and the stamps turn an
        // empty string into null.
        assertEquals("{userId=null}", UserInfoStamp.INSTANCE.getData().toString());
        assertEquals("{trackerToken=null, store=null}", SystemAttributesStamp.INSTANCE.getData().toString());
    }

    @Test
    void componentBackedStampsThrowWithNoComponentRegistered() {
        // Registering null leaves the class with no component, so the registry lookup returns
        // null.
        ComponentRegistry.register(CoreComponent.class, null);
        // ConfigStamp is not in this list; its data is only the current time.
        for (StampProvider stamp : List.of(AcquisitionStamp.INSTANCE, AppInfoStamp.INSTANCE, ConnectionInfoStamp.INSTANCE,
                LocationInfoStamp.INSTANCE, ReferrerInfoStamp.INSTANCE, ReferrersListStamp.INSTANCE,
                SystemAttributesStamp.INSTANCE, UserGlobalAttributesStamp.INSTANCE, UserInfoStamp.INSTANCE)) {
            // Each stamp that reads the component is expected to throw the SDK exception when it
            // writes.
            assertThrows(MetrixException.class, () -> json(stamp));
        }
    }
}
