/*
 * Wraps a network status string passed to the constructor.
 */
package com.syvavo.recruit.support.common.model;

public class CommonJsNetworkInfo {

    public String  networkStatus;


    public CommonJsNetworkInfo(String networkStatus) {
        this.networkStatus = networkStatus;
    }
}
