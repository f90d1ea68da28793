/*
 * Single-method callback that reports a chosen index as an int.
 */
package com.syvavo.recruit.bussiness.bussiness.callback;

/**
 * 索引位置选择回调
 */
public interface PositionListener {
    void onPositionSelect(int position);
}
