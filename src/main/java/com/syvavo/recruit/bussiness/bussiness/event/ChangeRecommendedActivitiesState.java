/*
 * Mutable event holding an int state that reads 0, the collapsed value, until setState is called.
 */
package com.syvavo.recruit.bussiness.bussiness.event;

/**
 * 首页邀请活动图标的显示状态：0 收起，1 展开
 */
public class ChangeRecommendedActivitiesState {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
