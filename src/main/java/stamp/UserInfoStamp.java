package stamp;

import ir.metrix.internal.MetrixException;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import core.CoreComponent;

/**
 * A StampDataProvider that creates user info stamps.
 * <br>This is what a user info stamp looks like:
 * ```json
 * "user" to { "userId" to "user-user-id" }
 * ```
 * */
public final class UserInfoStamp extends AbstractMapStampProvider {
    public static final UserInfoStamp INSTANCE = new UserInfoStamp();
    public static final StampType STAMP_TYPE = StampType.USER_INFO_STAMP;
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
            CharSequence userId = component.userIdProvider().getUserId();
            // An empty user id is sent as null rather than "". A null id throws
            // NullPointerException on length(), which the catch rethrows.
            return MapBuilder.singletonMapOf(Pair.of("userId", userId.length() > 0 ? userId : null));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
