/*
 * Callback that receives the entered digits as one string.
 */
package com.syvavo.recruit.support.widgets.keyboard.interfaces;

public interface OnEnterNumberListener {
    void onNumberResult(String result);
}
