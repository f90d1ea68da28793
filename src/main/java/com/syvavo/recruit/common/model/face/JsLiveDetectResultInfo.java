/*
 * Packs a liveness result and its best image into JSON via Gson, keyed by the capitalized field
 * names.
 */
package com.syvavo.recruit.common.model.face;

import com.google.gson.Gson;

public class JsLiveDetectResultInfo {
    public String LiveDetectResult;//人脸识别结果界面
    public String ImageBest;

    public String toJsonString() {
        Gson gson = new Gson();
        String str = gson.toJson(this);
        return str;
    }
}
