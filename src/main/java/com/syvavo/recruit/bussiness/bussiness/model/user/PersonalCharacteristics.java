/*
 * Gson-mapped pair of a trait text and a checked flag, read and written through plain getters and
 * setters.
 */
package com.syvavo.recruit.bussiness.bussiness.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalCharacteristics implements Serializable {
    @SerializedName("traits")
    private String traits="";
    @SerializedName("checked")
    private Boolean checked=false;

    public String getTraits() {
        return traits;
    }

    public void setTraits(String traits) {
        this.traits = traits;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
