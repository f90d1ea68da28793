/*
 * Reads, by reflection, the i-th actual type argument of the object's generic superclass. Returns
 * null when that superclass is not parameterized or i is out of range.
 */
package com.syvavo.recruit.support.utils.java;

import java.lang.reflect.ParameterizedType;

public class TUtil {

    /**
     * 取子类声明的第i个泛型参数（Class）
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Object o, int i) {
        try {
            return (T) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
        } catch (Exception e) {
            return null;
        }
    }
}
