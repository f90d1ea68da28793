/*
 * Process-wide mutable store for session values: the active GlobalEnvironment, whether the splash
 * has run, phone number and operator fields, a Uri and the selected city. Values live only in
 * memory behind plain getters and setters, so every new process starts from the defaults below.
 * BaseAc reads isSplashLanuched in onCreate and relaunches the app while it is false.
 */
package com.syvavo.recruit.support.base;

import android.net.Uri;

/**
 * the global data holder for the application
 */
public class GlobalSingletonDataEngine {

    /**
     * PRO is used until setCurrentEnvironment picks another constant.
     */
    private GlobalEnvironment currentEnvironment = GlobalEnvironment.PRO;
    /**
     * Stays false until something calls setSplashLanuched(true); until then every BaseAc finishes
     * itself right after creation.
     */
    private boolean isSplashLanuched             = false;

    private String phoneNumber;
    private String operatorType;
    private String operatorProtocal;
    private String realPhoneNumber;

    // the currently selected city
    private String city = "上海";
    /**
     * Default code paired with the default city; setCity and setCityCode are independent, so a
     * caller changing one must update the other to keep them matched.
     */
    private String cityCode = "310100";

    private GlobalSingletonDataEngine() {
    }

    public static GlobalSingletonDataEngine getInstance() {
        return GlobalSingletonDataEngineHolder.instance;
    }

    /**
     * The JVM initializes this nested class on the first getInstance call, so the single instance
     * is created lazily and exactly once.
     */
    private static class GlobalSingletonDataEngineHolder {
        private static GlobalSingletonDataEngine instance = new GlobalSingletonDataEngine();
    }

    public GlobalEnvironment getCurrentEnvironment() {
        return currentEnvironment;
    }

    public void setCurrentEnvironment(GlobalEnvironment currentEnvironment) {
        this.currentEnvironment = currentEnvironment;
    }

    public boolean isSplashLanuched() {
        return isSplashLanuched;
    }

    public void setSplashLanuched(boolean splashLanuched) {
        this.isSplashLanuched = splashLanuched;
    }

    private Uri implictUri;

    public Uri getImplictUri() {
        return implictUri;
    }

    public void setImplictUri(Uri implictUri) {
        this.implictUri = implictUri;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorProtocal() {
        return operatorProtocal;
    }

    public void setOperatorProtocal(String operatorProtocal) {
        this.operatorProtocal = operatorProtocal;
    }

    public String getRealPhoneNumber() {
        return realPhoneNumber;
    }

    public void setRealPhoneNumber(String realPhoneNumber) {
        this.realPhoneNumber = realPhoneNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
