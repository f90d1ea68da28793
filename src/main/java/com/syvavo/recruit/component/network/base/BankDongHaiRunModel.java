/*
 * Holds development, UAT and production base URLs for an account-opening service; unlike
 * AppRunModel's values, these end without a trailing slash.
 */
package com.syvavo.recruit.component.network.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BankDongHaiRunModel {

    public static final String DEV = "http://openaccount-dev.bank-one.example/trz-openaccount";

    public static final String UAT = "http://openaccount-uat.bank-one.example/trz-openaccount";

    public static final String PRO = "https://openaccount.bank-one.example/trz-openaccount";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RunModel {}
}
