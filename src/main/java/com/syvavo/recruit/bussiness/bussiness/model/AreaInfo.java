/*
 * Serializable region entry with a name, code and string checked flag.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;

public class AreaInfo implements Serializable {
    public String checked;
    public String regionName;
    public String regionCode;
}
