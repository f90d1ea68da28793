/*
 * Mutable event carrying a tab name; the name stays null until setName is called.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

/**
 * 切换首页底部标签：name 为标签名
 */
public class ChangeMainTab {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
