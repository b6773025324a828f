package stamp;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * The base class of the stamp providers.
 * Each provider tells its stamp type and writes its stamp as JSON.
 * */
public abstract class StampProvider {
    public static final Companion Companion = new Companion();

    public abstract StampType getStampType();

    /**
     * Each subclass writes its own stamp through the writer and adapter passed in.
     */
    public abstract void toJson(JsonWriter writer, JsonAdapter<Object> adapter);

    // Writes the stamp's key as the name, then the data through the adapter. Checked exceptions
    // leave unchanged, as the stamps' own failures do.
    protected final void writeStamp(JsonWriter writer, JsonAdapter<Object> adapter, Object data) {
        try {
            writer.name(getStampType().getStampName());
            adapter.toJson(writer, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {}
}
