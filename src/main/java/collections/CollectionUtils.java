package collections;

import java.util.Collection;

/**
 * Helpers for collections.
 * */
public final class CollectionUtils {
    private CollectionUtils() {}

    /**
     * Returns the size of a collection, or the default for any other iterable.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
