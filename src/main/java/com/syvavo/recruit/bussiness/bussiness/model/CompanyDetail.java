/*
 * Serializable holder for a company's info block, its list of open positions and a separate
 * position count. JobDetail reuses the nested CorpInfo for its company block, and both types
 * expose getters only.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * 企业详情：企业信息 + 在招岗位
 */
public class CompanyDetail implements Serializable {
    private CorpInfo recruitCorpInfoResp;
    private List<JobOfCompanyItem> positionList;
    /**
     * Boxed, so an absent count is null rather than 0. It is stored apart from positionList, and
     * nothing here keeps the two in step.
     */
    private Integer positionSum;

    public CorpInfo getRecruitCorpInfoResp() {
        return recruitCorpInfoResp;
    }

    public List<JobOfCompanyItem> getPositionList() {
        return positionList;
    }

    public Integer getPositionSum() {
        return positionSum;
    }

    /**
     * 企业信息（职位详情里的企业块也是这个结构）；chainStatus 1 = 链主企业
     */
    public static class CorpInfo implements Serializable {
        private String id;
        private String logo;
        private String shortName;
        /**
         * Primitive, so an absent value reads as 0, which the rule above treats as not a
         * chain-lead company.
         */
        private int chainStatus;
        private String staffSizeCode;
        private String tradeName;
        private String description;
        /**
         * Returned as the held list, so callers share the same instance.
         */
        private List<String> workEnvPics;
        /**
         * Boxed like positionSum, so null when absent.
         */
        private Integer num;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getShortName() {
            return shortName;
        }

        public int getChainStatus() {
            return chainStatus;
        }

        public String getStaffSizeCode() {
            return staffSizeCode;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getWorkEnvPics() {
            return workEnvPics;
        }

        public Integer getNum() {
            return num;
        }
    }
}
