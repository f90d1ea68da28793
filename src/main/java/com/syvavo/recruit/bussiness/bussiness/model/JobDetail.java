/*
 * Serializable snapshot of one job posting. It holds title, salary bounds, an urgency flag, tags,
 * description, address with coordinates, publisher and the embedded company block. Only status has
 * a setter, so it is the one value a holder can change after the object is filled.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * 职位详情；isUrgent 0 = 急招，status 1 = 已报名
 */
public class JobDetail implements Serializable {
    private String id;
    private String jobName;
    /**
     * Boxed bounds, so either can be null when absent; nothing here checks the minimum against the
     * maximum.
     */
    private Integer salaryMin;
    private Integer salaryMax;
    /**
     * Primitive int: an absent value reads as 0, which under the rule above means urgent.
     */
    private int isUrgent;
    private String updateTimeStr;
    private List<String> welfareTags;
    private String jobContent;
    private List<String> positionDescs;
    private String jobAddress;
    private String distance;
    private String areaName;
    /**
     * Coordinates are kept as strings, so callers parse them before any numeric use, and either
     * may be null.
     */
    private String lat;
    private String lng;
    private String avatar;
    private String zdCompanyName;
    /**
     * Reads 0 until set; setStatus lets a holder mark the job as applied, value 1, on the same
     * object.
     */
    private int status;
    /**
     * Same type as the company block in CompanyDetail, so both expose the same getters.
     */
    private CompanyDetail.CorpInfo recruitCorpInfoResp;

    public String getId() {
        return id;
    }

    public String getJobName() {
        return jobName;
    }

    public Integer getSalaryMin() {
        return salaryMin;
    }

    public Integer getSalaryMax() {
        return salaryMax;
    }

    public int getIsUrgent() {
        return isUrgent;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public List<String> getWelfareTags() {
        return welfareTags;
    }

    public String getJobContent() {
        return jobContent;
    }

    public List<String> getPositionDescs() {
        return positionDescs;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getZdCompanyName() {
        return zdCompanyName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public CompanyDetail.CorpInfo getRecruitCorpInfoResp() {
        return recruitCorpInfoResp;
    }
}
