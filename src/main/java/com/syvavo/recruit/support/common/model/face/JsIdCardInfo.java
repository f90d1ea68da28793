/*
 * Holds the same identity-card data as CommonJsIdCardInfo, but with capitalized field names. Gson
 * copies those names unchanged into the JSON keys.
 */
package com.syvavo.recruit.support.common.model.face;

import com.google.gson.Gson;

public class JsIdCardInfo {

    /**
     * Name :
     * IDCardNo :
     * Angecy
     * ValidityEnd
     * ValidityStart
     * Address :
     * IDCardImage : base64
     */

    public String Name;
    public String IDCardNo;
    public String Angecy;
    public String ValidityEnd;
    public String ValidityStart;
    public String Address;
    public String IDCardImage;
    public String ShootType;

    public String toJsonString() {
        // The keys come out capitalized, for example "IDCardNo", because they follow the fields as
        // declared.
        return new Gson().toJson(this);
    }

}
