/*
 * Serializable node of a region tree, holding a name, a code and child nodes of the same type, so
 * provinces, cities and districts nest by recursion. getChildren hands back the held list itself.
 */
package com.syvavo.recruit.bussiness.bussiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区树的节点
 */
public class Address implements Serializable {
    private String regionName;
    private String regionCode;
    private List<Address> children;

    public String getRegionName() {
        return regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public List<Address> getChildren() {
        return children;
    }
}
