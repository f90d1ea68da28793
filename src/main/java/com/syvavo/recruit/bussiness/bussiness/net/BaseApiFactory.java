package com.syvavo.recruit.bussiness.bussiness.net;

import java.lang.ref.SoftReference;

public class BaseApiFactory<T> {
    /**
     * Null until a subclass caches an instance, so rebuild has to tolerate it.
     */
    protected SoftReference<T> softReference;

    /**
     * 重建Api
     */
    public void rebuild() {

        // Clearing drops the cached instance. When nothing was cached, rebuild does nothing.
        if (softReference != null) {
            softReference.clear();
        }
    }
}
