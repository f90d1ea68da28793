/*
 * Network response model that adds a single biz_token string to BaseModel.
 */
package com.syvavo.recruit.common.model.face;

import com.syvavo.recruit.component.network.base.BaseModel;

/**
 * @Description: encryptBizToken
 */

public class BizTokenInfo extends BaseModel {

    public String biz_token;
}
