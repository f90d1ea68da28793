/*
 * Process-wide singleton that keeps a list of API factories so all their cached services can be
 * dropped at once. Callers register factories by adding to the returned list, and
 * rebuildApiFactory then calls rebuild on each in insertion order.
 */
package com.syvavo.recruit.bussiness.bussiness.net;

import java.util.ArrayList;

public class BaseApiFactoryHolder {

    private static volatile BaseApiFactoryHolder singleton = null;

    private BaseApiFactoryHolder() {
    }

    public static BaseApiFactoryHolder getInstance() {
        // Double-checked locking; the volatile field lets other threads see only the fully built
        // instance.
        if (singleton == null) {
            synchronized (BaseApiFactoryHolder.class) {
                if (singleton == null) {
                    singleton = new BaseApiFactoryHolder();
                }
            }
        }
        return singleton;
    }

    private ArrayList<BaseApiFactory> baseApiFactoryList = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so adding to it registers a factory.
     */
    public ArrayList<BaseApiFactory> getBaseApiFactoryList() {
        return baseApiFactoryList;
    }

    public void rebuildApiFactory() {
        for (BaseApiFactory apiFactory : baseApiFactoryList) {
            apiFactory.rebuild();
        }
    }
}
