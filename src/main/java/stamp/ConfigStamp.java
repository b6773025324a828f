package stamp;

import java.util.Map;

import collections.MapBuilder;
import base.Pair;
import util.TimeUtils;

/**
 * A StampDataProvider that creates Config stamps.
 * <br>This is what a config stamp looks like:
 * ```json
 *  "config" to { "timestamp" to 1234567890 }
 * ```
 * */
public final class ConfigStamp extends AbstractMapStampProvider {
    public static final ConfigStamp INSTANCE = new ConfigStamp();
    public static final StampType STAMP_TYPE = StampType.CONFIG_STAMP;

    @Override
    public StampType getStampType() {
        return STAMP_TYPE;
    }

    @Override
    public Map<String, Object> getData() {
        // The time is read on every call, so each config stamp carries the moment it was built,
        // not a stored value.
        return MapBuilder.singletonMapOf(Pair.of("timestamp", TimeUtils.now()));
    }
}
