/*
 * Immutable event pairing a phone number with an operator type string. Both are set once in the
 * constructor and only read through getters, since there are no setters.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

/**
 * 极光认证取号结果：本机号码（脱敏）和运营商类型（"CM"/"CT"/"CU" 或 "1"/"3"/…）
 */
public class JverificationLoginEvent {

    private String phoneNumber;
    private String operatorType;

    public JverificationLoginEvent(String phoneNumber, String operatorType) {
        this.phoneNumber = phoneNumber;
        this.operatorType = operatorType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOperatorType() {
        return operatorType;
    }
}
