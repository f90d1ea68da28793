/*
 * Holds the logged-in member's identity, token, signing key, WeChat info, mobile, avatar and
 * real-name flag on top of BaseModel.
 */
package com.syvavo.recruit.support.common.model.login;

import com.syvavo.recruit.support.common.model.BaseModel;

/**
 * 登录用户信息
 */
public class UserInfo extends BaseModel {

    /**
     * 会员号
     */
    public String memberId;
    public String memberName;
    public String token;
    /**
     * UserConfig.saveUser persists this field with memberId, memberName and token. The other
     * fields are not stored there.
     */
    public String dynamicSignKey;

    /**
     * 微信信息
     */
    public WechatInfo wxInfo;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 用户头像
     */
    public String avatar;

    /**
     * 是否实名认证标志
     */
    public String certIdentity;

}
