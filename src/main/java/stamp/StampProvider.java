package stamp;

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
    public abstract void toJson(com.squareup.moshi.q_2 writer, com.squareup.moshi.o_2 adapter);

    public static final class Companion {}
}
