/*
 * Application entry that publishes itself as a static instance, optionally replaces the current
 * environment's base URL with a system property, and then registers the listed route tables with
 * ARouter before initializing it.
 */
package com.syvavo.recruit.support.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * 应用入口：初始化网络环境和路由
 */
public class BaseApplication extends Application {
    /**
     * 生成的路由表（arouter-register 插件在打包时注入的登记）
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"
    };

    /**
     * Null until onCreate runs, so getInstance and getContext return null before then.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code run during the rest of start-up can already use
        // getContext.
        instance = this;
        // 服务地址可由系统属性 recruit.baseUrl 指定（本机的后台替身）
        String baseUrl = System.getProperty("recruit.baseUrl");
        // A null or empty property leaves the environment's existing URL unchanged.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().setBaseUrl(baseUrl);
        }
        initRouter();
    }

    private void initRouter() {
        try {
            // register is looked up by reflection and made accessible. If a lookup or invoke
            // throws, the error is only printed, the loop stops at that table, and ARouter.init
            // still runs.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }
}
