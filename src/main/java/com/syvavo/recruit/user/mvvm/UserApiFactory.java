/*
 * Supplies one shared UserApiService for the user module. getInstance builds the factory lazily
 * with double-checked locking, and the constructor registers the single instance with
 * BaseApiFactoryHolder. getApiService reuses the proxy held through the inherited softReference,
 * and builds a new one from ApiRetrofit when there is none yet or the collector has cleared it.
 */
package com.syvavo.recruit.user.mvvm;

import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactory;
import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactoryHolder;
import com.syvavo.recruit.net.ApiRetrofit;

import java.lang.ref.SoftReference;

public class UserApiFactory extends BaseApiFactory<UserApiService> {
    private UserApiFactory() {
        super();
        // Runs once, under the class lock, so the holder's list gets exactly one entry from this
        // factory.
        BaseApiFactoryHolder.getInstance().getBaseApiFactoryList().add(this);
    }

    private static volatile UserApiFactory singleton = null;

    public static UserApiFactory getInstance() {
        if (singleton == null) {
            synchronized (UserApiFactory.class) {
                if (singleton == null) {
                    singleton = new UserApiFactory();
                }
            }
        }
        return singleton;
    }

    @Override
    public UserApiService getApiService() {
        UserApiService service = softReference != null ? softReference.get() : null;
        if (service != null) {
            return service;
        }

        ApiRetrofit apiRetrofit = ApiRetrofit.getInstance();
        service = apiRetrofit.getRetrofitService(UserApiService.class);
        // The service is held softly, so the collector may drop it under memory pressure, and the
        // next call then rebuilds it.
        softReference = new SoftReference<>(service);

        return service;
    }
}
