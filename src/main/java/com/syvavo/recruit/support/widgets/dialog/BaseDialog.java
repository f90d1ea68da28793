/*
 * A Dialog whose window background is set to a transparent color resource in each of its three
 * constructors, so the content layout supplies any visible background.
 */
package com.syvavo.recruit.support.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.syvavo.recruit.support.R;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // getWindow() is called straight after super, so subclasses get the transparent background
        // before they set any content.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

}
