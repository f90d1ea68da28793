/*
 * Holds the ids and names of a county, its city and its province as strings. Only setters are
 * declared, so every field starts as null and can be assigned but not read back through these
 * members.
 */
package com.syvavo.recruit.support.local;

/**
 * 省市区信息
 */
public class AddressInfo {
    private String countyId;
    private String countyName;
    private String cityId;
    private String cityName;
    private String provincesId;
    private String provincesName;

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvincesId(String provincesId) {
        this.provincesId = provincesId;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }
}
