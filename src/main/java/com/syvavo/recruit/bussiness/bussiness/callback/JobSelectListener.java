/*
 * Single-method callback that passes on the chosen job category node.
 */
package com.syvavo.recruit.bussiness.bussiness.callback;

import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;

/**
 * 职位类别选择回调
 */
public interface JobSelectListener {
    void onJobSelect(JobCategory jobCategory);
}
