/*
 * Holds one splash-screen activity: its id, image link, jump target, and begin and end times as
 * strings.
 */
package com.syvavo.recruit.support.common.model;

public class SplashInfo {

    public String activityID;// 启屏活动id
    public String activityImageUrl;// 启屏活动url
    public String jumpUrl;// 跳转地址
    public String activityBegin;// 启屏展示开始时间
    public String activityEnd;// 启屏展示结束时间

}
