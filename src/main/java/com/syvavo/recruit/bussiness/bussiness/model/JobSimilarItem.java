/*
 * Serializable similar-job entry whose fields are read-only except check, a selection flag stored
 * on the item itself.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;

/**
 * 报名结果页的相似岗位；check 为页面上的勾选状态
 */
public class JobSimilarItem implements Serializable {
    private String id;
    private String jobName;
    private String salaryRange;
    private String shortName;
    private String distance;
    private String areaName;
    /**
     * Starts false. Because it lives on the item and is not transient, a selection stays with the
     * object across list rebinds and serialization.
     */
    private boolean check;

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

    public String getDistance() {
        return distance;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
