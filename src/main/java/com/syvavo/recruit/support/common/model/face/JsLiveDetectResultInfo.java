/*
 * Carries a live-detection result string and a best-image string. Gson serializes them under their
 * capitalized field names.
 */
package com.syvavo.recruit.support.common.model.face;

import com.google.gson.Gson;

public class JsLiveDetectResultInfo {

    /**
     * LiveDetectResult : [base64 image]
     * ImageBest
     */

    public String LiveDetectResult;
    public String ImageBest;

    public String toJsonString() {
        return new Gson().toJson(this);
    }

}
