package com.syvavo.recruit.component.network.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public String code;
    public String msg;

    public boolean isSuccess() {
        return true;
    }

}
