/*
 * Two-level category tree node whose identity rests on its postType code alone, so sets and maps
 * treat nodes with the same code as one entry.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 职位类别（两级树）；checked 为 "1" 表示已选
 */
public class JobCategory implements Serializable {
    public String postTypeName;
    public String postType;
    public String checked;
    public List<JobCategory> child;

    public String getPostTypeName() {
        return postTypeName;
    }

    @Override
    public boolean equals(Object o) {
        // Name, checked flag and children are ignored, and two nodes whose postType is null in
        // both count as equal.
        return o instanceof JobCategory && Objects.equals(postType, ((JobCategory) o).postType);
    }

    @Override
    public int hashCode() {
        // Hashes only postType, the field equals compares, so equal nodes share a hash; a null
        // code hashes to 0.
        return Objects.hashCode(postType);
    }
}
