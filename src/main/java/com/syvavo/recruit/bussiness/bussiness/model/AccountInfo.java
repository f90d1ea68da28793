/*
 * Serializable account profile: name, city and code, head picture, resume status, send-record
 * count and several URLs, all as strings; PostTypes pairs a post type name with its code.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

public class AccountInfo implements Serializable {

    public String name;
    public String city;
    public String cityCode;
    public List<PostTypes> postTypes;
    public String headPic;
    public String resumeStatus;
    public String sendRecordNum;
    public String memberInfoUrl;
    public String sendRecordUrl;
    public String myResumeUrl;


    public class PostTypes implements Serializable {
        public String postTypeName;
        public String postType;
    }
}
