package com.syvavo.recruit.support.common.model.face;

import com.syvavo.recruit.support.common.model.BaseModel;

/**
 * Snake_case field names stay as is, because renaming one changes the key it is matched by.
 */
public class UploadIdCardImgInfo extends BaseModel {

    /**
     * name : 姓名
     * idcard_number : 身份证号码
     * issued_by : 签发机关
     * valid_date_start : 有效期限起始日期
     * valid_date_end : 有效期限结束日期
     * address : 住址
     */

    public String name;
    public String idcard_number;
    public String issued_by;
    public String valid_date_start;
    public String valid_date_end;
    public String address;
}
