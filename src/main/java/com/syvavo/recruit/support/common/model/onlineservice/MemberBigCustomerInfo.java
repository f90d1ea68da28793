/*
 * Holds a group ID, a customer number, and a staff member's ID, name and avatar URL as plain
 * strings.
 */
package com.syvavo.recruit.support.common.model.onlineservice;

public class MemberBigCustomerInfo {

    /**
     * 组id
     */
    public String groupId;
    /**
     * 客户号
     */
    public String custNo;
    /**
     * 员工id
     */
    public String staffId;
    /**
     * 员工名称
     */
    public String name;
    /**
     * 员工头像
     */
    public String headerUrl;

}
