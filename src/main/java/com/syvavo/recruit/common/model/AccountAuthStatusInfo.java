/*
 * Holds a member's identity-verification and bank-card binding state as strings, and turns them
 * into booleans and non-null text for display.
 */
package com.syvavo.recruit.common.model;

import com.syvavo.recruit.support.utils.java.StringUtils;

/**
 * @Description: 账号认证信息;
 */

public class AccountAuthStatusInfo {
    public String isIdentify;// 认证状态；0:未认证；1:已认证
    public String maskIdentity;
    public String realName;

    public String bindState;// 绑卡状态；0:未绑卡；1:已绑卡
    public String bindStateDesc;// 绑卡描述

    public String gradeJumpUrl;// 我的等级-跳转地址
    public String gradeImageUrl;// 我的等级-图标地址

    /**
     * True only when isIdentify is exactly "1"; null, "0" or any other value reads as not
     * verified, and isBindBankCard applies the same test to bindState.
     */
    public boolean isIdentify() {
        return StringUtils.isEquals("1", isIdentify);
    }

    public boolean isBindBankCard() {
        return StringUtils.isEquals("1", bindState);
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getMaskIdentity() {
        return maskIdentity == null ? "" : maskIdentity;
    }
}
