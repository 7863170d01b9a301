package com.pelvivel.luck.calendar.app.utils.data;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null-safe collection checks and helpers.
 */
public class CollectionUtils {

    /**
     * Called for each entry by traversalMap; returning true stops the traversal.
     */
    public interface MapTraversal<K, V> {
        boolean onEntry(K key, V value);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return isEmpty(list);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <K, V> Map<K, V> createMap() {
        return new HashMap<>();
    }

    /**
     * Visits the entries of map until the callback returns true. A null map visits nothing.
     */
    public static <K, V> void traversalMap(Map<K, V> map, MapTraversal<K, V> traversal) {
        if (isEmpty(map)) {
            return;
        }
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (traversal.onEntry(entry.getKey(), entry.getValue())) {
                return;
            }
        }
    }
}
