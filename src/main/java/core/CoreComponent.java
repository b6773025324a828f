/*
 * Bundles the seven parts the stamps read into one object, which the app builds from parts it has
 * already filled and registers under this class. Each stamp then reaches its part through an
 * accessor. Only references are stored, so later changes to a mutable part, such as the network or
 * location provider, show up in what the stamps read.
 */
package core;

import attributes.AttributeStore;
import attributes.AttributionDataHolder;

import device.LocationProvider;
import device.NetworkInfoProvider;
import referrer.ReferrerStore;
import user.UserIdProvider;
import util.AppInfoHelper;

/**
 * Hands out the parts the stamps read. The caller makes it from those parts and registers it.
 * */
public final class CoreComponent {
    /**
     * The fields are final, so the set of parts is fixed once built; to swap a part, build and
     * register a new component.
     */
    private final AttributionDataHolder attributionHolder;
    private final AppInfoHelper appInfoHelper;
    private final NetworkInfoProvider networkInfoProvider;
    private final LocationProvider locationProvider;
    private final ReferrerStore referrerStore;
    private final AttributeStore attributes;
    private final UserIdProvider userIdProvider;

    /**
     * No argument is checked, so a null part is handed out as null to whichever stamp reads it.
     */
    public CoreComponent(AttributionDataHolder attributionHolder, AppInfoHelper appInfoHelper,
                         NetworkInfoProvider networkInfoProvider, LocationProvider locationProvider,
                         ReferrerStore referrerStore, AttributeStore attributes, UserIdProvider userIdProvider) {
        this.attributionHolder = attributionHolder;
        this.appInfoHelper = appInfoHelper;
        this.networkInfoProvider = networkInfoProvider;
        this.locationProvider = locationProvider;
        this.referrerStore = referrerStore;
        this.attributes = attributes;
        this.userIdProvider = userIdProvider;
    }

    public AttributionDataHolder attributionHolder() {
        return attributionHolder;
    }

    public AppInfoHelper appInfoHelper() {
        return appInfoHelper;
    }

    public NetworkInfoProvider networkInfoProvider() {
        return networkInfoProvider;
    }

    public LocationProvider locationProvider() {
        return locationProvider;
    }

    public ReferrerStore referrerStore() {
        return referrerStore;
    }

    public AttributeStore attributes() {
        return attributes;
    }

    public UserIdProvider userIdProvider() {
        return userIdProvider;
    }
}
