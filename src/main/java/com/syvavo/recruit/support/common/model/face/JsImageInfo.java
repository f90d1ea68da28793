/*
 * Wraps one Base64 image string, which Gson writes as a JSON object with a single image key.
 */
package com.syvavo.recruit.support.common.model.face;

import com.google.gson.Gson;

public class JsImageInfo {

    /**
     * image : [base64 image]
     */

    public String image;

    public JsImageInfo(String base64){
        this.image = base64;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
