/*
 * Immutable event pairing an authorization code with a state string. Both are fixed at
 * construction and only exposed through getters.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

/**
 * 微信授权登录结果：WXEntryActivity 收到授权成功后发出，code 用于换取登录信息，state 为授权请求带出、由微信原样带回的值
 */
public class WechatLoginEvent {

    private String code;

    private String state;

    public WechatLoginEvent(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
