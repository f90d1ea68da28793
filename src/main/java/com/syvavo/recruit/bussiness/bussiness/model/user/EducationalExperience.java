/*
 * Serializable education entry with school, major, description and start and end dates, all
 * exposed through getters only.
 */
package com.syvavo.recruit.bussiness.bussiness.model.user;

import java.io.Serializable;

/**
 * 教育经历；日期为 yyyy-MM
 */
public class EducationalExperience implements Serializable {
    private String id;
    private String schoolName;
    private String major;
    /**
     * yyyy-MM strings sort by date when compared as text, for example "2019-09" before "2023-06",
     * as long as both follow that format.
     */
    private String startDate;
    private String endDate;
    private String description;

    public String getId() {
        return id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getMajor() {
        return major;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDescription() {
        return description;
    }
}
