/*
 * Envelope for every API reply, carrying a status code, business code, message and typed payload.
 */
package com.syvavo.recruit.net.base;

import java.io.Serializable;

/**
 * 接口统一返回：code 为 "0" 表示成功；bizCode 000001/000002 表示登录失效
 */
public class BaseResponse<T> implements Serializable {
    public static final String SUCCESS_CODE = "0";

    private String code;
    private String bizCode;
    private String msg;
    private T result;

    public boolean isSuccess() {
        // Comparing from the constant's side makes a null code count as failure rather than throw.
        return SUCCESS_CODE.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
