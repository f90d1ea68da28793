/*
 * Three fixed backend configurations, PRO, UAT and DEV, each bundling an API base URL, two web
 * URLs, a share-page URL and a miniAppId. GlobalSingletonDataEngine holds the one in use and
 * defaults to PRO.
 */
package com.syvavo.recruit.support.base;

/**
 * the environment for all the apiUrl configuration
 */
public enum GlobalEnvironment {
    PRO(
            "https://gwapi.recruit.example/recruit/front/", 
            "https://h5.recruit.example/", 
            "https://ads.recruit.example/",
            "https://share.recruit.example/#/pages/share/share",
            "MINI_APP_ID_PRO"),
    UAT(
            "http://gwapi-test2.recruit.example/recruit/front/",
            "https://h5-test2.recruit.example/", 
            "http://ads-test2.recruit.example/",
            "https://share.recruit.example/#/pages/share/share",
            "MINI_APP_ID_TEST"), 
    DEV(
            "https://gwapi-dev.recruit.example/recruit-app-api/", 
            "https://h5-dev.recruit.example/", 
            "http://ads-dev.recruit.example/",
            "https://share.recruit.example/#/pages/share/share",
            "MINI_APP_ID_TEST"); 

    private String baseUrl;
    private String h5BaseUrl;
    private String h5Url;
    private String downloadApkUrl;
    private String miniAppId;

    /**
     * Arguments are stored by position, with the second and third swapped relative to the field
     * order: each constant's second URL is what getH5Url returns, its third is what getH5BaseUrl
     * returns, and its fourth is what getDownloadApkUrl returns.
     */
    GlobalEnvironment(String baseUrl, String h5Url, String h5BaseUrl, String downloadApkUrl, String miniAppId) {
        this.baseUrl = baseUrl;
        this.h5Url = h5Url;
        this.h5BaseUrl = h5BaseUrl;
        this.downloadApkUrl = downloadApkUrl;
        this.miniAppId = miniAppId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Each enum constant exists once per process, so any setter here changes the value for every
     * user of that constant until the process ends; nothing resets it.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    public void setDownloadApkUrl(String downloadApkUrl) {
        this.downloadApkUrl = downloadApkUrl;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getH5BaseUrl() {
        return h5BaseUrl;
    }

    public void setH5BaseUrl(String h5BaseUrl) {
        this.h5BaseUrl = h5BaseUrl;
    }
}
