/*
 * Holds development, UAT and production host URLs for another service; each is a bare http host
 * with no path.
 */
package com.syvavo.recruit.component.network.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BankQiShangRunModel {

    public static final String DEV = "http://market-dev.bank-two.example";

    public static final String UAT = "http://market-uat.bank-two.example";

    public static final String PRO = "http://market.bank-two.example";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RunModel {}
}
