/*
 * Serializable filter options combining post tags and salary ranges; unlike BaseCheckInfo, each
 * item's checked flag is a string, not a boolean.
 */
package com.syvavo.recruit.model;

import java.io.Serializable;
import java.util.List;

public class FilterInfo implements Serializable {

    public List<PostTag> postTags;
    public List<SalaryRange> salaryRanges;


    public class PostTag implements Serializable {
        public String postTag;
        public String checked;
    }

    public class SalaryRange implements Serializable {
        public String salaryRange;
        public String salaryRangeDesc;
        public String checked;
    }
}
