/*
 * Adds a single biz_token string to what BaseModel carries.
 */
package com.syvavo.recruit.support.common.model.face;

import com.syvavo.recruit.support.common.model.BaseModel;

public class BizTokenInfo extends BaseModel {

    public String biz_token;

}
