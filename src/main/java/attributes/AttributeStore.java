package attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the attributes of the app's user: the system attributes trackerToken and store, "" when
 * unset, and the attributes the app sets itself.
 * */
public final class AttributeStore {
    public String trackerToken = "";
    public String store = "";
    public final Map<String, String> userAttributes = new LinkedHashMap<>();
}
