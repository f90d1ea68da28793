/*
 * Serializable job-list response with a recommended list and a paged list; both hold RecordInfo
 * items carrying name, salary, tags, location, distances, flags and a detail URL.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

public class JobListInfo implements Serializable {


    public List<RecordInfo> recommendList;
    public PositionPage positionPage;

    /**
     * Serializable like its siblings; total, size, current and pages are strings to parse
     * before any arithmetic.
     */
    public class PositionPage implements Serializable {
        public List<RecordInfo> records;
        public String total;
        public String size;
        public String current;
        public String pages;
    }

    public class RecordInfo implements Serializable {
        public String id;
        public String jobName;
        public String logo;
        public String salaryRange;
        public List<String> welfareTags;
        public List<TagInfo> tags;
        public String areaName;
        public String sourceDistance;
        public String distance;
        public String shortName;
        public String sendFlag;
        public String seenFlag;
        public String detailUrl;
        public String isUrgent;//加急标签
        /**
         * The only boxed number in the record; it can be null, so unboxing it needs a null check
         * first.
         */
        public Integer browseNum;//浏览次数

    }

    /**
     * Tag name paired with its type, both kept as text.
     */
    public class TagInfo implements Serializable {
        public String tagName;
        public String tagType;
    }
}
