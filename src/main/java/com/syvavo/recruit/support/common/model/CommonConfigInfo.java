/*
 * Holds three private configuration strings. The class never assigns them, and each getter returns
 * its field, or an empty string while that field is null.
 */
package com.syvavo.recruit.support.common.model;

public class CommonConfigInfo {

    /**
     * Private and written by no code in this class, so each field stays null unless filled from
     * outside it.
     */
    private String channelConnectMobile;
    private String qyHelpCenter;
    private String ydcfProductUrl;


    /**
     * Getters map null to empty, so putCommonConfig always stores non-null strings.
     */
    public String getChannelConnectMobile() {
        return channelConnectMobile == null ? "" : channelConnectMobile;
    }

    public String getQyHelpCenter() {
        return qyHelpCenter == null ? "" : qyHelpCenter;
    }

    public String getYdcfProductUrl() {
        return ydcfProductUrl == null ? "" : ydcfProductUrl;
    }
}
