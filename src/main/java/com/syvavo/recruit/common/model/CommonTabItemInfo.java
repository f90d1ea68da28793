/*
 * Plain holder for one tab's title, identifier and description text.
 */
package com.syvavo.recruit.common.model;

public class CommonTabItemInfo {
    public String tabTitle;// 标题名称
    public String tabId;// 标签标识
    public String tabDesc;// 标签描述
}
