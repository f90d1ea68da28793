/*
 * Hands out one shared factory that builds the home Retrofit service from ApiRetrofit on first use
 * and keeps it behind the inherited soft reference, rebuilding it whenever that reference is empty
 * or has been cleared.
 */
package com.syvavo.recruit.home.mvvm;

import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactory;
import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactoryHolder;
import com.syvavo.recruit.net.ApiRetrofit;

import java.lang.ref.SoftReference;

public class HomeApiFactory extends BaseApiFactory<HomeApiService> {


    private static volatile HomeApiFactory singleton;

    private HomeApiFactory() {
        BaseApiFactoryHolder.getInstance().getBaseApiFactoryList().add(this);
    }

    public static HomeApiFactory getInstance() {
        if (null == singleton) {
            synchronized (HomeApiFactory.class) {
                // Checked again under the lock so two threads that both saw null create only one
                // instance, which then registers itself with BaseApiFactoryHolder exactly once.
                if (null == singleton) {
                    singleton = new HomeApiFactory();
                }
            }
        }
        return singleton;
    }


    public HomeApiService getApiService() {
        HomeApiService service = null != softReference ? softReference.get() : null;
        if (service != null) {
            return service;
        }
        ApiRetrofit apiRetrofit = ApiRetrofit.getInstance();
        service = apiRetrofit.getRetrofitService(HomeApiService.class);
        softReference = new SoftReference<>(service);
        return service;
    }
}
