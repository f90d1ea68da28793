/*
 * Wraps one image string, given at construction, and serializes it with Gson to a one-key JSON
 * object.
 */
package com.syvavo.recruit.common.model.face;

import com.google.gson.Gson;

public class JsImageInfo {
    public JsImageInfo(String image) {
        this.image = image;
    }

    public String image;// 头像照片

    public String toJsonString() {
        Gson gson = new Gson();
        String str = gson.toJson(this);
        return str;
    }
}
