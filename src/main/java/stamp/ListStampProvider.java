package stamp;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.util.List;
import java.util.Map;

/**
 * A stamp provider whose data is a list of maps.
 * */
public abstract class ListStampProvider extends StampProvider {
    /**
     * Returns one map of keys and values for each entry of the stamp.
     */
    public abstract List<Map<String, Object>> getData();

    /**
     * Writes the list under the stamp's key.
     */
    @Override
    public void toJson(JsonWriter writer, JsonAdapter<Object> adapter) {
        writeStamp(writer, adapter, getData());
    }
}
