/*
 * Serializable application record. It has no id of its own; positionId links it to the job. Salary
 * range and delivery time are held as ready-made strings.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;

/**
 * 投递记录；positionId 为投递的职位 id
 */
public class JobPostedItem implements Serializable {
    private String positionId;
    private String jobName;
    private String salaryRange;
    private String shortName;
    private String deliverTimeStr;

    public String getPositionId() {
        return positionId;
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

    public String getDeliverTimeStr() {
        return deliverTimeStr;
    }
}
