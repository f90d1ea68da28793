/*
 * Serializable group of welfare tag strings under one category name; getTags returns the held
 * list.
 */
package com.syvavo.recruit.bussiness.bussiness.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * 福利分类及其下的福利标签
 */
public class Welfare implements Serializable {
    private String category;
    private List<String> tags;

    public String getCategory() {
        return category;
    }

    public List<String> getTags() {
        return tags;
    }
}
