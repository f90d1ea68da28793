/*
 * Emptiness checks for any Collection that accept null; a null collection counts as empty.
 */
package com.syvavo.recruit.support.utils.java;

import java.util.Collection;

public class ArraysUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
