package stamp;

import java.util.Map;

/**
 * A stamp provider whose data is a simple map.
 * */
public abstract class AbstractMapStampProvider extends StampProvider {
    /**
     * Returns the keys and values of one stamp.
     */
    public abstract Map<String, Object> getData();
}
