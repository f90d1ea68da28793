/*
 * Keeps one process-wide factory for the login API. On construction it registers itself in
 * BaseApiFactoryHolder's list. getApiService returns the LoginApiService cached in the inherited
 * softReference and rebuilds it through ApiRetrofit when the reference is empty or has been
 * cleared by the garbage collector.
 */
package com.syvavo.recruit.login.mvvm;

import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactory;
import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactoryHolder;
import com.syvavo.recruit.net.ApiRetrofit;

import java.lang.ref.SoftReference;

public class LoginApiFactory extends BaseApiFactory<LoginApiService> {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object.
     */
    private static volatile LoginApiFactory singleton;

    private LoginApiFactory() {
        // Registration happens once, since the constructor only runs inside the locked null check.
        BaseApiFactoryHolder.getInstance().getBaseApiFactoryList().add(this);
    }

    public static LoginApiFactory getInstance() {
        if (null == singleton) {
            synchronized (LoginApiFactory.class) {
                if (null == singleton) {
                    singleton = new LoginApiFactory();
                }
            }
        }
        return singleton;
    }

    public LoginApiService getApiService() {
        // Tolerates both a never-set reference and one the collector has cleared.
        LoginApiService service = softReference != null ? softReference.get() : null;
        if (service != null) {
            return service;
        } else {
            ApiRetrofit mApiRetrofit = ApiRetrofit.getInstance();
            service = mApiRetrofit.getRetrofitService(LoginApiService.class);
            // Replaces the cache with a fresh soft reference to the newly built service.
            softReference = new SoftReference<>(service);
        }
        return service;
    }
}
