/*
 * Serializable filter group: a title and its post tags, each with a string checked flag.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

public class FilterMoreInfo implements Serializable {


    public String title;
    public List<PostTag> postTags;

    public class PostTag implements Serializable {
        public String postTag;
        public String checked;
    }
}
