/*
 * Holds tab C's page address, jump schema and activity time window.
 */
package com.syvavo.recruit.support.common.model;

public class TabCInfo {
    public String tabCUrl;// tabC页面地址
    public String tabCSchema;// 跳转路径
    public String actBegin;// 活动开始时间
    public String actEnd;// 活动结束时间

}
