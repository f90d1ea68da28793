/*
 * Holds a privacy-agreement prompt: a title, a description, and the agreement names and links it
 * shows, reusing CommonAgreementInfo.AgreementInfo for each entry.
 */
package com.syvavo.recruit.common.model.agreement;

import com.syvavo.recruit.common.model.CommonAgreementInfo;

import java.util.List;

public class PrivacyAgreementInfo {

    /**
     * agreementTitle : 协议模板标题
     * agreementDesc : 协议-描述
     * agreementList : [{"agreementName":"协议1的","agreementUrl":"协议1的地址"},{"agreementName":"协议2的","agreementUrl":"协议2的地址"}]
     */

    public String agreementTitle;
    public String agreementDesc;
    public List<CommonAgreementInfo.AgreementInfo> agreementList;

}
