/*
 * Network response model listing the name, number, address, issuer and validity dates read from an
 * ID card, all as strings.
 */
package com.syvavo.recruit.common.model.face;

import com.syvavo.recruit.component.network.base.BaseModel;

/**
 * @Description: UploadIdCard
 */

public class UploadIdCardImgInfo extends BaseModel {

    public String valid_date_end;
    public String address;
    public String issued_by;
    public String valid_date_start;
    public String name;
    public String idcard_number;
}
