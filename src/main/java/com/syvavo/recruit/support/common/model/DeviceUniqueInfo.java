/*
 * Plain holder for a device identifier, IMEI and MAC address strings.
 */
package com.syvavo.recruit.support.common.model;

public class DeviceUniqueInfo {
    public String deviceId;
    public String imei;
    public String mac;
}
