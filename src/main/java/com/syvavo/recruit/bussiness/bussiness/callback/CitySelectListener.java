/*
 * Single-method callback that hands over the chosen city entry.
 */
package com.syvavo.recruit.bussiness.bussiness.callback;

import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;

/**
 * 城市选择回调
 */
public interface CitySelectListener {
    void citySelect(CityGroupBean.CityInfo cityInfo);
}
