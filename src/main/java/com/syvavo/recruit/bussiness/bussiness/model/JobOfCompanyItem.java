/*
 * Serializable open-position entry with id, title and ready-made salary range, distance and area
 * strings; it has getters only, so instances stay read-only once filled.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;

/**
 * 企业详情页的在招岗位
 */
public class JobOfCompanyItem implements Serializable {
    private String id;
    private String jobName;
    private String salaryRange;
    private String distance;
    private String areaName;

    public String getId() {
        return id;
    }

    public String getJobName() {
        return jobName;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public String getDistance() {
        return distance;
    }

    public String getAreaName() {
        return areaName;
    }
}
