/*
 * Carries an agreement description plus a list of named agreement links; the nested AgreementInfo
 * is also reused as the list element type of PrivacyAgreementInfo.
 */
package com.syvavo.recruit.common.model;

import com.syvavo.recruit.support.common.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CommonAgreementInfo extends BaseModel implements Serializable {

    public String agreementDesc;       // 协议说明
    public List<AgreementInfo> agreementList;       // 协议列表

    public static class AgreementInfo implements Serializable {
        public String agreementName;  // 协议名称
        public String agreementUrl;    // 协议地址
    }
}
