package stamp;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.util.Map;

/**
 * A stamp provider whose data is a simple map.
 * */
public abstract class AbstractMapStampProvider extends StampProvider {
    /**
     * Returns the keys and values of one stamp.
     */
    public abstract Map<String, Object> getData();

    /**
     * Writes the map under the stamp's key.
     */
    @Override
    public void toJson(JsonWriter writer, JsonAdapter<Object> adapter) {
        writeStamp(writer, adapter, getData());
    }
}
