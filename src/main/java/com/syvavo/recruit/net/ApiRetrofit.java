/*
 * Holds one process-wide OkHttpClient and a Retrofit built on it, and hands out service proxies
 * bound to the current environment's base URL. Each getRetrofitService call reads that URL from
 * GlobalSingletonDataEngine and rebuilds Retrofit only when the URL differs from the one in use. A
 * rebuild keeps the same client, Gson converter and RxJava2 call adapter.
 */
package com.syvavo.recruit.net;

import com.syvavo.recruit.net.Interceptor.JsonHttpLoggingInterceptor;
import com.syvavo.recruit.net.Interceptor.ParamsInterceptor;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的创建：服务地址取当前环境（切换环境后重新创建的服务使用新地址）
 */
public class ApiRetrofit {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile ApiRetrofit instance;
    private final OkHttpClient client;
    private Retrofit retrofit;

    private ApiRetrofit() {
        // Interceptors run in the order added, so the body logger sees each request as
        // ParamsInterceptor left it.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new JsonHttpLoggingInterceptor().setLevel(JsonHttpLoggingInterceptor.Level.BODY))
                .build();
    }

    public static ApiRetrofit getInstance() {
        if (instance == null) {
            synchronized (ApiRetrofit.class) {
                if (instance == null) {
                    instance = new ApiRetrofit();
                }
            }
        }
        return instance;
    }

    public synchronized <T> T getRetrofitService(Class<T> service) {
        String baseUrl = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getBaseUrl();
        // Retrofit rejects a base URL whose path does not end in "/", so the environment URL must
        // end with one.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Proxies created before an environment switch keep the old base URL; only calls made
        // after the switch get the new one.
        return retrofit.create(service);
    }
}
