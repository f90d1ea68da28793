/*
 * Serializable contact record for a job, with name, title, mobile number, WeChat id and avatar,
 * each readable through a getter and none settable from outside.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;

/**
 * 职位联系人（报名后可见）
 */
public class JobContactsInfo implements Serializable {
    private String name;
    private String positionTitle;
    private String mobile;
    private String wechatNo;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public String getAvatar() {
        return avatar;
    }
}
