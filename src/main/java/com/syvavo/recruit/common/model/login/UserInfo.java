/*
 * Login response model; UserConfig.saveUser stores its memberId, memberName, token and
 * dynamicSignKey, and does not store the other fields.
 */
package com.syvavo.recruit.common.model.login;

import com.syvavo.recruit.component.network.base.BaseModel;

public class UserInfo extends BaseModel {
    public String avatar;
    public String certIdentity;
    public String dynamicSignKey;
    public String memberId;
    public String memberName;
    public String mobile;
    public String token;
}
