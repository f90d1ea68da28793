/*
 * Serializable work-history entry with company, description, job category and start and end dates,
 * exposed through getters only.
 */
package com.syvavo.recruit.bussiness.bussiness.model.user;

import java.io.Serializable;

/**
 * 工作经历；日期为 yyyy-MM，positionType 为职位类别编码
 */
public class WorkExperience implements Serializable {
    private String id;
    private String companyName;
    private String description;
    /**
     * Category code and display name are separate fields, and nothing here keeps them matched, so
     * an edit has to carry both.
     */
    private String positionType;
    private String positionTypeName;
    /**
     * yyyy-MM strings sort by date when compared as text, for example "2019-03" before "2020-01".
     */
    private String startDate;
    private String endDate;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDescription() {
        return description;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
