/*
 * Serializable update-check result: the UPDATE_ constants name the no, optional and forced upgrade
 * codes for updateStatus, which is held as a string, separate from the integer forceUpdateFlag.
 */
package com.syvavo.recruit.support.common.model;

import java.io.Serializable;

public class VersionBean  implements Serializable {

    public static final String UPDATE_NONE = "0";//无需升级,
    public static final String UPDATE_OPTIONAL = "1";//可选升级
    public static final String UPDATE_FORCE = "2";//强制升级

    public String appDownloadUrl;
    public String appVersion;
    public String content;
    public String updateStatus;
    public String versionName;
    public String remark;
    public String pkgUrl;
    public int forceUpdateFlag;


}
