/*
 * Holds one activity pop-up's settings as strings straight from the data source. Pop-ups are
 * ordered by numeric priority: compareTo parses both priority strings through
 * NumberUtils.toInteger and compares the resulting Integers, so a sort puts the smallest priority
 * number first.
 */
package com.syvavo.recruit.support.common.model.activity;

import com.syvavo.recruit.support.utils.android.NumberUtils;

/**
 * 活动弹窗
 */
public class TagWindowActivityInfo implements Comparable<TagWindowActivityInfo> {

    public String alertId; //ID
    public String startTime;
    public String endTime;
    public String location;
    public String priority;
    public String limitType; //限制类型
    public String limitData; //限制数据
    public String loginStatus; //用户状态
    public String templateType; //模板
    public String alertName;
    public String mainTitle; //主标题
    public String subTitle; //副标题
    public String imageUrl; //图片
    public String redirectUrl; //跳转链接

    /**
     * Parses the priority string again on each call. What comes back for a missing or non-numeric
     * value is up to NumberUtils.toInteger.
     */
    public Integer getIntPriority() {
        return NumberUtils.toInteger(this.priority);
    }

    @Override
    public int compareTo(TagWindowActivityInfo tagWindowActivityInfo) {
        // Compares numbers, not text. For example, "2" and "10" order as 2 before 10, whereas a
        // string comparison would put "10" first.
        return getIntPriority().compareTo(tagWindowActivityInfo.getIntPriority());
    }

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
