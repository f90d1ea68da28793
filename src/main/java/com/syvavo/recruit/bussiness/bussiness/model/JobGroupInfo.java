/*
 * Serializable holder for a city, its code, a city-list URL and a list of post types, each pairing
 * a name with a code.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

public class JobGroupInfo implements Serializable {

    public String city;
    public String cityCode;
    public String cityListUrl;
    /**
     * Stays null until assigned, since it has no initializer.
     */
    public List<PostType> postTypes;

    /**
     * Non-static inner class; each PostType references its enclosing JobGroupInfo.
     */
    public class PostType implements Serializable {
        public String postTypeName;
        public String postType;
    }
}
