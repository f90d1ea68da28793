/*
 * Hands any string to ARouter as a route path and navigates. It returns false only if building the
 * route or navigating throws; the exception is printed.
 */
package com.syvavo.recruit.bussiness.bussiness.web;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Desc 协议拦截器
 */

public class SchemeUrlInterceptor {

    /**
     * 全局url拦截器
     *
     * @param schemeUrl
     * @return
     */
    public static boolean urlInterceptor(String schemeUrl) {
        try {
            ARouter.getInstance().build(schemeUrl).navigation();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
