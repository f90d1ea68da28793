/*
 * Serializable data base with code and message; isSuccess always returns true.
 */
package com.syvavo.recruit.support.common.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public String code;
    public String msg;

    public boolean isSuccess() {
        return true;
    }

}
