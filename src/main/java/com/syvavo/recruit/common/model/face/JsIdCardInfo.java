/*
 * Same ID-card fields as CommonJsIdCardInfo but with capitalized names; Gson uses these names as
 * the JSON keys, so renaming a field changes the output.
 */
package com.syvavo.recruit.common.model.face;

import com.google.gson.Gson;

public class JsIdCardInfo {
    public String IDCardNo;
    public String Name;
    public String Address;
    public String Angecy;
    public String IDCardImage;
    public String ValidityStart;
    public String ValidityEnd;
    public String ShootType;

    public String toJsonString() {
        Gson gson = new Gson();
        String str = gson.toJson(this);
        return str;
    }
}
