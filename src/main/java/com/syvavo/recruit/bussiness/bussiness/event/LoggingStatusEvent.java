/*
 * Event carrying one int login status, expected to be one of the six constants below; the
 * constructor stores it as given, with no range check.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

/**
 * 登录状态 相关的
 */

public class LoggingStatusEvent {

    public static final int LOGIN_OUT = 0;
    public static final int LOGIN_IN = 1;
    public static final int LOGIN_CERTIFICATION = 2;
    public static final int LOGIN_FORGET_PASSWORD = 3;//忘记登录密码
    public static final int LOGIN_RESET_PASSWORD = 4;//设置登录密码
    public static final int LOGIN_BIND_CARD = 5;//绑定银行卡

    public int status;

    public LoggingStatusEvent(int status) {
        this.status = status;
    }
}
