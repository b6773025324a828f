package util;

/**
 * Reads the clock.
 * */
public final class TimeUtils {
    private TimeUtils() {}

    /**
     * Returns the current time in milliseconds, read anew on every call.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
