/*
 * Carries a user's WeChat identity and profile fields as strings and implements Serializable, so
 * an instance can go through Java serialization. No setter or constructor argument is declared, so
 * a getter returns null unless the object was filled some other way, such as deserialization.
 */
package com.syvavo.recruit.support.common.model.login;

import java.io.Serializable;

/**
 * 微信授权得到的用户信息（未绑定手机号时带到短信登录页）
 */
public class WechatInfo implements Serializable {
    private String wechatUnionid;
    private String wechatOpenid;
    private String wechatNickName;
    private String wechatHeadImgUrl;
    private String wechatGender;
    private String wechatCity;
    private String wechatProvince;
    private String wechatCountry;

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public String getWechatHeadImgUrl() {
        return wechatHeadImgUrl;
    }

    public String getWechatGender() {
        return wechatGender;
    }

    public String getWechatCity() {
        return wechatCity;
    }

    public String getWechatProvince() {
        return wechatProvince;
    }

    public String getWechatCountry() {
        return wechatCountry;
    }
}
