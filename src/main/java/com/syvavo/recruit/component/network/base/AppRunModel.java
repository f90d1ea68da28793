/*
 * Holds the gateway base URLs for the development, UAT and production environments; BaseConstant
 * starts from PRO, and setRunModel can switch it.
 */
package com.syvavo.recruit.component.network.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppRunModel {
    public static final String DEV = "https://gateway-dev.recruit.example/recruit-app-api/";
    public static final String UAT = "http://gateway-uat.recruit.example/recruit/front/";
    public static final String PRO = "https://gateway.recruit.example/recruit/front/";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RunModel {}
}
