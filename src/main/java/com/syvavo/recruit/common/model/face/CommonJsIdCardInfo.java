/*
 * Carries ID-card fields in camelCase and serializes itself to JSON with Gson, so the JSON keys
 * are exactly these field names.
 */
package com.syvavo.recruit.common.model.face;

import com.google.gson.Gson;

public class CommonJsIdCardInfo {

    public String idCardNo;// 身份证号码
    public String name;// 姓名
    public String address;// 地址
    public String angecy;// 签发及有效期
    public String idCardImage;// 头像照片
    public String validityStart;// 有效期开始
    public String validityEnd;// 有效期结束
    public String shootType;

    public String toJsonString() {
        Gson gson = new Gson();
        String str = gson.toJson(this);
        return str;
    }
}
