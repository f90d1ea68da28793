/*
 * Holds identity-card fields, plus the card image as Base64 text, under camelCase names. It
 * serializes itself with Gson, so the JSON keys are exactly these field names.
 */
package com.syvavo.recruit.support.common.model.face;

import com.google.gson.Gson;

public class CommonJsIdCardInfo {

    /**
     * name :
     * idCardNo :
     * angecy
     * validityEnd
     * validityStart
     * address :
     * idCardImage : base64
     */

    public String name;
    public String idCardNo;
    public String angecy;
    public String validityEnd;
    public String validityStart;
    public String address;
    public String idCardImage;
    public String shootType;

    public String toJsonString() {
        // Builds a new Gson on each call. Renaming a field renames its JSON key.
        return new Gson().toJson(this);
    }
}
