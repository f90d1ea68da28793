/*
 * Serializable hot-job entry holding display strings, such as a ready-made salary range and
 * distance, rather than numbers.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * 职位详情页的热门岗位；isUrgent "0" = 急招
 */
public class JobHotItem implements Serializable {
    private String id;
    private String jobName;
    private String salaryRange;
    private String shortName;
    private List<String> welfareTags;
    private String distance;
    private String areaName;
    /**
     * A string here, unlike the int in JobDetail, so the urgent check compares against the text
     * "0"; a null value is not equal to it.
     */
    private String isUrgent;

    public String getId() {
        return id;
    }

    public String getJobName() {
        return jobName;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getWelfareTags() {
        return welfareTags;
    }

    public String getDistance() {
        return distance;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getIsUrgent() {
        return isUrgent;
    }
}
