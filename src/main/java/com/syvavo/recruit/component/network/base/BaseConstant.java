/*
 * Keeps the active gateway base URL in a mutable static that defaults to production.
 */
package com.syvavo.recruit.component.network.base;

public class BaseConstant {

    public static String BASE_URL = AppRunModel.PRO;

    public static void setRunModel(String run) {
        BASE_URL = run;
    }

    public static String getAppRunUrl() {
        return BASE_URL;
    }
}
