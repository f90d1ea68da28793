package com.syvavo.recruit.support.actions.bean;

/**
 * Data shown by a BaseAction row: label, amount, and whether the row shows an arrow.
 */
public class ActionBean {
    private String schema;
    private String assetsName;
    private String assetsAmount;
    private boolean link;

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getAssetsName() {
        return assetsName;
    }

    public String getAssetsAmount() {
        return assetsAmount;
    }

    public boolean isLink() {
        return link;
    }
}
