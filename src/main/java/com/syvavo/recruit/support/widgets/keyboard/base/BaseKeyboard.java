/*
 * Base for bottom keyboards that report an entered number through OnEnterNumberListener; showing
 * one first hides the system soft keyboard.
 */
package com.syvavo.recruit.support.widgets.keyboard.base;

import android.app.Activity;
import android.content.Context;

import com.syvavo.recruit.support.utils.android.SoftKeyboardUtils;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnEnterNumberListener;

public abstract class BaseKeyboard extends BasePopView {
    protected OnEnterNumberListener onEnterNumberListener;

    public BaseKeyboard setOnEnterNumberListener(OnEnterNumberListener listener) {
        this.onEnterNumberListener = listener;
        return this;
    }


    public BaseKeyboard(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // mContext must be an Activity, or this cast throws.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) mContext);
        super.show();
    }
}
