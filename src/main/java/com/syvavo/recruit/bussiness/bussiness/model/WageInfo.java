/*
 * Serializable salary choices: custom min and max as strings plus preset ranges, each with a
 * description and a string checked flag.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

public class WageInfo implements Serializable {

    public String customSalaryMax;
    public String customSalaryMin;
    public List<SalaryRange> salaryRanges;

    public class SalaryRange implements Serializable {

        public String salaryRange;
        public String salaryRangeDesc;//工资范围描述
        public String checked;//是否选中
    }
}
