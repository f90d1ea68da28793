package com.syvavo.recruit.bussiness.bussiness.event;

/**
 * 微信授权登录结果：WXEntryActivity 收到授权成功后发出，code 用于换取登录信息
 */
public class WechatLoginEvent {

    private String code;

    public WechatLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
