/*
 * Single-method callback that passes on the chosen welfare tag as text.
 */
package com.syvavo.recruit.bussiness.bussiness.callback;

/**
 * 福利标签选择回调
 */
public interface WelfareSelectListener {
    void onWelfareSelect(String welfare);
}
