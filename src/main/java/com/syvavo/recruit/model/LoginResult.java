/*
 * Serializable login response holding the session token, avatar, member id, member name and mobile
 * number.
 */
package com.syvavo.recruit.model;

import java.io.Serializable;

public class LoginResult implements Serializable {
    public String token;
    //    用户头像
    public String avatar;
    //    memberId : 当前用户id
    public String memberId;
    //    memberName : 当前用户名称
    public String memberName;
    public String mobile;
}
