/*
 * Callback that receives each tapped key, digits and control keys alike.
 */
package com.syvavo.recruit.support.widgets.keyboard.interfaces;

import com.syvavo.recruit.support.widgets.keyboard.bean.KeyboardKeyBean;

public interface OnSelecteKeyListener {
    void onKeySelected(KeyboardKeyBean key);
}
