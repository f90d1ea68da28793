/*
 * Plain holder for a customer number and the assigned service staff, queue, name and avatar.
 */
package com.syvavo.recruit.common.model.onlineservice;

public class MemberBigCustomerInfo {

    public String custNo;// 客户编号
    public String staffId;// 客服在线对接服务号
    public String groupId;// 会员大客户队列
    public String name;// 会员大客户人员姓名
    public String headerUrl;// 会员大客户头像地址URL
}
