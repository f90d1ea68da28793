/*
 * Base for factories that keep a built API service in a soft reference; rebuild drops the cached
 * service so a subclass can build a new one.
 */
package com.syvavo.recruit.bussiness.bussiness.net;

import java.lang.ref.SoftReference;

public abstract class BaseApiFactory<T> {
    protected SoftReference<T> softReference;

    /**
     * 获取Api（子类缓存于 softReference）
     */
    public abstract T getApiService();

    /**
     * 重建Api
     */
    public void rebuild() {

        // The field is null until a subclass stores a service; clear keeps the reference object
        // but empties it.
        if (softReference != null) {
            softReference.clear();
        }
    }
}
