/*
 * Describes one pop-up activity: its time window, page placement, display limits, login condition,
 * template and content, all kept as strings. Instances compare by numeric priority, so sorting a
 * list orders pop-ups from the lowest priority value to the highest. toString prints every field,
 * for logging.
 */
package com.syvavo.recruit.common.model.activity;

import com.bank.baseframe.utils.android.NumberUtils;

/**
 * @Description:弹窗活动
 */

public class TagWindowActivityInfo implements Comparable<TagWindowActivityInfo> {
    public String alertId;      //弹框标识
    public String startTime;    //弹框开始时间
    public String endTime;      //弹框结束时间
    public String location;     //具体展示的页面类型
    public String priority;     //当前活动的优先级
    public String limitType;    //次数限制策略
    public String limitData;    //次数限制数值
    public String loginStatus;  //登录状态
    public String templateType; //弹框模板类型
    public String alertName;    //弹框名称
    public String mainTitle;    //主标题
    public String subTitle;     //副标题
    public String imageUrl;   //宣传图地址网址
    public String redirectUrl;  //跳转的网址
    public Integer getIntPriority() {
        return NumberUtils.toInteger(priority);
    }

    /**
     * Ascending by priority: with priorities "1" and "3", the "1" entry compares lower and sorts
     * first in Collections.sort; equal priorities compare as 0, so the sort decides their relative
     * order.
     */
    @Override
    public int compareTo(TagWindowActivityInfo windowActivityInfo) {
        return getIntPriority().compareTo(windowActivityInfo.getIntPriority());
    }

    /**
     * Quotes each field value; a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "TagWindowActivityInfo{" +
                "alertId='" + alertId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", location='" + location + '\'' +
                ", priority='" + priority + '\'' +
                ", limitType='" + limitType + '\'' +
                ", limitData='" + limitData + '\'' +
                ", loginStatus='" + loginStatus + '\'' +
                ", templateType='" + templateType + '\'' +
                ", alertName='" + alertName + '\'' +
                ", mainTitle='" + mainTitle + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                '}';
    }
}
