/*
 * Tells whether a collection has no elements, counting null as empty.
 */
package com.talvonex.oil.util;

import java.util.Collection;

public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
