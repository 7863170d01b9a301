package com.pelvivel.luck.calendar.app.utils;

import java.util.Collection;
import java.util.List;

/**
 * The collection checks of {@link com.pelvivel.luck.calendar.app.utils.data.CollectionUtils}
 * under the name some screens import.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return com.pelvivel.luck.calendar.app.utils.data.CollectionUtils.isEmpty(collection);
    }

    public static boolean isListNullOrEmpty(List<?> list) {
        return com.pelvivel.luck.calendar.app.utils.data.CollectionUtils.isListNullOrEmpty(list);
    }
}
