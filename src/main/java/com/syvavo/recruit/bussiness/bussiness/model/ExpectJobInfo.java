/*
 * Serializable expected-job choices; ItemInfo holds a child list of itself, so post types form a
 * tree whose checked flag is text.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

public class ExpectJobInfo implements Serializable {

    public String cityListUrl;
    public List<JobCategory> positionTypeResList;
    public List<ItemInfo> child;

    public class ItemInfo implements Serializable {
        public String postTypeName;
        public String postType;
        public String checked;
        public List<ItemInfo> child;
    }
}
