package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import base.Pair;

/**
 * Builds maps from pairs, in the order the pairs are given. Null values are kept.
 * */
public final class MapBuilder {
    private MapBuilder() {}

    /**
     * Returns a map that cannot be changed.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return Collections.unmodifiableMap(mutableMapOf(pairs));
    }

    /**
     * Returns a map that the caller may add to.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * Returns a map of one pair that cannot be changed.
     */
    public static <K, V> Map<K, V> singletonMapOf(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
